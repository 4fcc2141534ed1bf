/*
 * Manages speech model resources. It configures the shared SdkState, asks the ModelDownloader
 * singleton for models under one fixed source id, and unpacks each downloaded zip into a folder
 * named after the model under modelRoot. TTS languages and voice types are turned into prefixed
 * resource names and kept in two lists. checkResourceDownload() walks those lists and records
 * unusable models in failedModels, which fetchResource then downloads and clears on success.
 * initResourceManager must run first because it sets modelRoot, the logger and the lists, and many
 * methods return early or report failure while SdkState is not initialized.
 */
package com.bytedance.speech;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.speech.speechengine.SpeechResourceManager;
import com.bytedance.speech.speechengine.log_tracker.SpeechLogTracker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.diskcache.ErrorInfo;
import app.diskcache.GsonParser;
import app.diskcache.JsonConverterHolder;
import app.diskcache.Listener;
import app.diskcache.NetworkFetcher;
import app.diskcache.SdkState;
import app.diskcache.TaskExecutor;

public class ResourceManagerImpl implements SpeechResourceManager {

    /**
     * Passed as the source id to every ModelDownloader call in this class, so all path lookups and
     * downloads refer to the same model source.
     */
    public final int modelSourceId = 2667;
    /**
     * Canonical directory set by initResourceManager. Each model is unpacked into
     * modelRoot/<modelName>, the same path getResourcePath(String) returns.
     */
    public String modelRoot;
    public String engineName = "";
    public String deviceId = "";
    public String appId = "";
    public String appVersion = "";
    public boolean useOnlineModel = true;
    public SpeechLogTracker logTracker = null;
    /**
     * Maps an engine name to the SDK version put into the engine config. initResourceManager uses
     * the "tts" entry when engineName is null or has no entry.
     */
    public final Map<String, String> defaultVersions = new HashMap<String, String>() {
        {
            put("tts", "1.1.7");
            put("asr", "1.0.3");
        }
    };

    /**
     * Prepended to a voice type to form its resource name. getResourcePath() strips it again to
     * get the speaker key, so aispeech_tts_abc yields abc.
     */
    public final String ttsPrefix = "aispeech_tts_";

    public List<String> ttsVoiceTypes;
    public List<String> ttsLanguages;
    /**
     * Models that failed the last download check. initResourceManager wraps it as a synchronized
     * list, and fetchResource clears it from a download callback. Entries are only added when
     * absent, so it holds no duplicates.
     */
    public List<String> failedModels;

    public static final ResourceManagerImpl INSTANCE = new ResourceManagerImpl();
    public ResourceManagerImpl() {}

    public final String stripScheme(String sourcePath) {
        int i = sourcePath.indexOf("://");
        if (i >= 0) {
            return sourcePath.substring(i + 3);
        }
        return "";
    }

    @Override
    public void setDeviceId(String deviceId){
        this.deviceId = deviceId;
    }

    @Override
    public void setAppId(String appId){
        this.appId = appId;
    }

    @Override
    public void setAppVersion(String appVersion){
        this.appVersion = appVersion;
    }

    @Override
    public void setUseOnlineModel(boolean use){
        this.useOnlineModel = use;
    }

    @Override
    public void setEngineName(String engineName){
        this.engineName = engineName;
    }

    @Override
    public boolean checkResourceDownload(String modelName) {
        if (!SdkState.isInitialized()) {
            return false;
        }
        logTracker.debug(ResourceManagerImpl.class.getSimpleName(), "checkresourcedownload: " + modelName);
        ModelDownloader downloader = ModelDownloader.Companion.getInstance();
        String localPath = downloader.getModelPath(modelSourceId, modelName);

        if (localPath == null || localPath.equals("asset://not_found") || localPath.equals("asset://md5_error")) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Failed to find valid model under: " + localPath);
            return false;
        }

        File extractedModel = new File(modelRoot, modelName);
        if (!extractedModel.exists()) {
            // The downloader answers with a scheme-prefixed path. Only the part after the scheme
            // is a filesystem path that File can open.
            localPath = stripScheme(localPath);
            if (!unzipModel(new File(localPath), extractedModel)) {
                logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Unarchive mode " + modelName + " failed!");
                return false;
            }
        }

        return true;
    }

    /**
     * Before initialization the listener gets false synchronously. Otherwise a download is started
     * with a fixed one-element name array and a CheckUpdateCallback that carries the real model
     * names and listener. The result is therefore reported later from that callback's tasks, never
     * from this method once it is initialized.
     */
    public final void checkResourcesUpdate(String[] modelNames, CheckResouceUpdateListener listener) {
        if (!SdkState.isInitialized()) {
            // logTracker is assigned only inside initResourceManager, so it can still be null on
            // this path.
            if (logTracker != null) {
                logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Resource manager has not initialized.");
            }
            listener.onCheckResult(false);
        } else {
            String[] fakeMd5s = {"123189327619287461290782431488372412983472149837214"};
            ModelDownloader downloader = ModelDownloader.Companion.getInstance();
            CheckUpdateCallback callback = new CheckUpdateCallback(this, modelNames, listener);
            downloader.downloadModels(modelSourceId, fakeMd5s, callback);

        }
    }

    @Override
    public void checkResourceUpdate(String modelName, CheckResouceUpdateListener listener) {
        String[] modelNames = new String[] { modelName };
        checkResourcesUpdate(modelNames, listener);
    }

    /**
     * Picks the resource name in order: the language form if ttsLanguages contains it, else the
     * voice form if ttsVoiceTypes contains it, else the name as given. It then deletes
     * modelRoot/name and unpacks the downloaded zip into it fresh, so it fails if the old folder
     * cannot be fully removed.
     */
    @Override
    public boolean extractResource(String modelName) {
        if (!SdkState.isInitialized()) {
            return false;
        }
        logTracker.debug(ResourceManagerImpl.class.getSimpleName(), "Resource name: " + modelName);
        String voiceTypeName = toVoiceResourceName(modelName);
        // An unmatched language name becomes an empty string. setTtsLanguage never stores an empty
        // string, so that case falls through to the voice check.
        String languageName = toLanguageResourceName(modelName);

        if (ttsLanguages.contains(languageName)) {
            modelName = languageName;
        } else if (ttsVoiceTypes.contains(voiceTypeName)) {
            modelName = voiceTypeName;
        }

        logTracker.debug(ResourceManagerImpl.class.getSimpleName(), "Extract model name: " + modelName);
        ModelDownloader downloader = ModelDownloader.Companion.getInstance();
        String localPath = downloader.getModelPath(modelSourceId, modelName);
        if (localPath == null || localPath.equals("asset://not_found") || localPath.equals("asset://md5_error")) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Failed to find valid model under: " + localPath);
            return false;
        }
        localPath = stripScheme(localPath);
        String targetDirValue = modelRoot + File.separator + modelName;
        // Clearing first keeps files from an older archive from mixing with the new contents. A
        // folder that does not exist counts as cleared.
        if (!deleteRecursively(new File(targetDirValue))) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Failed to clear old models.");
            return false;
        }
        if (!unzipModel(new File(localPath), new File(targetDirValue))) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Unarchive mode " + modelName + " failed!");
            return false;
        }
        return true;
    }

    /**
     * Deletes depth-first and returns false at the first child that cannot be removed, leaving the
     * rest in place. A null or missing file returns true. If listFiles returns null, the children
     * are skipped and the final delete alone decides the result.
     */
    public final boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }

    /**
     * Requests all names in one download. On success, each model is cleared and unpacked in turn
     * inside a Runnable on AsyncTask's executor, so the listener is called from that thread rather
     * than from the download callback.
     */
    public final void fetchModels(final String[] modelNames, final FetchResourceListener listener) {
        if (!SdkState.isInitialized()) {
            listener.onFailed("Resource manager has not initialized.");
        } else {
            logTracker.debug(ResourceManagerImpl.class.getSimpleName(), "There are " + modelNames.length + " models need to be download. ");
            ModelDownloader downloader = ModelDownloader.Companion.getInstance();
            downloader.downloadModels(modelSourceId, modelNames, new Listener<String[]>() {
                @Override
                public void onDone(@Nullable String[] strings, @NonNull ErrorInfo errorInfo) {
                    // onDone is treated as the failure path here, and the ErrorInfo message is
                    // forwarded to the caller as is.
                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, this.getClass().getSimpleName(), "Failed download all modles!");
                    listener.onFailed(errorInfo.getMessage());
                }

                @Override
                public void onSuccess(String[] strings) {
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean status = true;
                            String msg = "";
                            // Stops at the first model that has no valid path, cannot be cleared
                            // or fails to unzip. Models before it stay extracted, later ones are
                            // not touched, and the listener gets one message naming the step that
                            // failed.
                            for (String modelName : modelNames) {
                                logTracker.debug(this.getClass().getSimpleName(), "Download model: " + modelName + " Path: " + modelRoot);
                                String localPath = ModelDownloader.Companion.getInstance().getModelPath(modelSourceId, modelName);
                                if (localPath == null || localPath.equals("asset://not_found") || localPath.equals("asset://md5_error")) {
                                    status = false;
                                    msg = "Failed to find valid model.";
                                    break;
                                }
                                localPath = stripScheme(localPath);
                                String targetDirValue = modelRoot + File.separator + modelName;
                                if (!deleteRecursively(new File(targetDirValue))) {
                                    status = false;
                                    msg = "Failed to clear old models.";
                                    break;
                                }
                                if (!unzipModel(new File(localPath), new File(targetDirValue))) {
                                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, this.getClass().getSimpleName(), "Unarchive mode " + modelName + " failed!");
                                    status = false;
                                    msg = "Failed to unzip models.";
                                    break;
                                }
                            }
                            if (status) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed(msg);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Succeeds at once when every selected language and voice model is already usable. Otherwise
     * it downloads only the names that the check just put into failedModels, and empties that list
     * once all of them are unpacked.
     */
    @Override
    public void fetchResource(final FetchResourceListener listener) {
        if (this.checkResourceDownload()) {
            listener.onSuccess();
        } else {
            // Copies the list into an array before the asynchronous download, so the names
            // requested are fixed at this point.
            String[] failedModelNames = failedModels.toArray(new String[0]);
            this.fetchModels(failedModelNames, new FetchResourceListener() {
                @Override
                public void onSuccess() {
                    failedModels.clear();
                    listener.onSuccess();
                }

                @Override
                public void onFailed(String msg) {
                    listener.onFailed(msg);
                }
            });
        }
    }

    @Override
    public void fetchResourceByName(String modelName, FetchResourceListener listener) {
        String[] modelNames = new String[] { modelName };
        this.fetchModels(modelNames, listener);
    }

    /**
     * Builds the expected folder path only; it does not check that the folder exists.
     */
    @Override
    public String getResourcePath(String modelName) {
        return modelRoot + File.separator + modelName;
    }

    /**
     * modelRoot is resolved before the initialized check, so it is updated on every call. The
     * logger, the lists and the SDK configuration are set up only when SdkState is not yet
     * initialized.
     */
    @Override
    public boolean initResourceManager(Context context, String deviceId, String appId, String appVersion, boolean serverMode, String appRootPath) {
        try {
            // A canonical root matters for unzipModel, which compares each entry's canonical path
            // with the target folder path built from this root.
            modelRoot = new File(appRootPath).getCanonicalPath();
        } catch (IOException e) {
            if (logTracker != null) {
                logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Speech Models root directory should be created in advance.");
            }
            return false;
        }
        if (SdkState.isInitialized()) {
            logTracker.debug(ResourceManagerImpl.class.getSimpleName(), "ResourceManager already have been initialized.");
            return true;
        }
        logTracker = SpeechLogTracker.getInstance();
        logTracker.setAppId(appId);
        logTracker.setDeviceId(deviceId);
        logTracker.setContext(context);
        // Captured by the header provider below, so every header map it returns carries the app id
        // under sa_app_id.
        final String finalAppId = appId;
        // Example: with engineName "asr" the asr entry is used, while an empty or unknown engine
        // name keeps the tts entry.
        String engineVersion = defaultVersions.get("tts");
        if (this.engineName != null && defaultVersions.containsKey(this.engineName)) {
            engineVersion = defaultVersions.get(this.engineName);
        }

        ttsVoiceTypes = new ArrayList<>();
        ttsLanguages = new ArrayList<>();
        failedModels = Collections.synchronizedList(new ArrayList<String>());

        // serverMode true selects ONLINE and false selects TEST. The workspace is the app's
        // internal files directory, and the retry count is 3.
        SdkState.init((new EngineConfig.EngineConfigBuilder())
                .setHost("https://effect.example")
                .setContext(context)
                .setAccessKey("")
                .setChannel("test").setSdkVersion(engineVersion).setPlatform("android")
                .setDeviceType(Build.MODEL)
                .setDeviceId(deviceId)
                .setAppId(appId)
                .setServerMode(serverMode ? EngineConfig.ServerMode.ONLINE : EngineConfig.ServerMode.TEST)
                .setAppVersion(appVersion)
                .setWorkspace(context.getFilesDir().getAbsolutePath())
                .setHeaderProvider(new EngineConfig.HeaderProvider() {
                    @NonNull
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("sa_app_id", finalAppId);
                        return headers;
                    }
                })
                .setJsonConverter(new JsonConverterHolder(new GsonParser()))
                .setNetworkFetcher(new NetworkFetcher())
                .setExecutor(new TaskExecutor() {
                    // One thread per executor means tasks handed to the SDK run one at a time in
                    // submission order.
                    public final ExecutorService executor =
                            Executors.newSingleThreadExecutor();

                    @Override
                    public void execute(@NonNull Runnable command) {
                        executor.execute(command);
                    }
                })
                .setRetryCount(3)
                .setResultOrigin(ResultOrigin.ORIGIN).build());

        // Reports whether SdkState.init actually left the state initialized, instead of assuming
        // it did.
        return SdkState.isInitialized();
    }

    /**
     * Uses the values given to the setters, so without them the ids are empty strings and
     * useOnlineModel true selects ONLINE mode.
     */
    @Override
    public boolean initResourceManager(Context context, String appRootPath) {
        return initResourceManager(context, this.deviceId, this.appId, this.appVersion, this.useOnlineModel, appRootPath);
    }

    public static ResourceManagerImpl getInstance() {
        return ResourceManagerImpl.INSTANCE;
    }

    /**
     * Streams each entry into dstDir, creating directories as needed, and returns true only when
     * the end of the archive is reached. An entry outside dstDir, a directory that cannot be made
     * or an I/O error stops extraction and returns false, leaving files already written in place.
     */
    public final boolean unzipModel(File modelFile, File dstDir) {
        ZipInputStream zis = null;
        boolean status = false;
        try {
            zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(modelFile)));
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry ze = zis.getNextEntry();
                if (ze == null) {
                    status = true;
                    break;
                }
                File targetFile = new File(dstDir, ze.getName());
                String cpath = targetFile.getCanonicalPath();
                // Entries must resolve to the target directory or a path inside it.
                String dstPath = dstDir.getPath();
                // Example with dstDir /root/m: an entry "../x" resolves to /root/x and is
                // rejected. The separator is appended so that /root/m2/a, which starts with
                // "/root/m", is rejected too.
                if (!cpath.equals(dstPath) && !cpath.startsWith(dstPath + File.separator)) {
                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, this.getClass().getSimpleName(), "Failed to mach path: " + cpath + " with: " + dstDir.getPath());
                    break;
                }

                File currentDir;
                if (ze.isDirectory()) {
                    currentDir = targetFile;
                } else {
                    currentDir = targetFile.getParentFile();
                }

                // isDirectory is tested first because mkdirs returns false for a directory that
                // already exists.
                if (currentDir == null || (!currentDir.isDirectory() && !currentDir.mkdirs())) {
                    String dirValue = (currentDir == null) ? "" : currentDir.getAbsolutePath();
                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, this.getClass().getSimpleName(), "Failed to ensure directory: " + dirValue);
                    break;
                }

                if (ze.isDirectory()) {
                    continue;
                }

                // FileOutputStream truncates an existing file, so unpacking over an old folder
                // replaces file contents rather than appending.
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    while (true) {
                        // read returns only the bytes of the current entry and -1 at that entry's
                        // end, so each file receives exactly its own data.
                        int len = zis.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                } catch (FileNotFoundException e) {
                    break;
                } finally {
                    // Closes each output file before moving on, even when copying throws.
                    fos.close();
                }
            }
        } catch (FileNotFoundException e) {
            // Extraction errors leave the status false.
        } catch (IOException e) {
        } catch (NullPointerException e) {
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (Exception e) {
                    logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_ERROR, ResourceManagerImpl.class.getSimpleName(), "Failed to close ZipInputStream.");
                }
            }
        }
        logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG, ResourceManagerImpl.class.getSimpleName(), "Decompress model status: " + status);

        return status;
    }

    public final String toVoiceResourceName(String voiceType) {
        return ttsPrefix + voiceType;
    }

    /**
     * Example: "CN_EN" is first replaced by "ZH_CN". Group 1 then matches "ZH_CN", the prefix
     * becomes "ZH-CN", nothing remains after five characters, and the result is
     * "aispeech_tts_zh-cn". A name the pattern cannot match returns an empty string.
     */
    public final String toLanguageResourceName(String languageName) {
        logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG, ResourceManagerImpl.class.getSimpleName(), "Origin language name: " + languageName);
        if (Objects.equals(languageName, "CN_EN")) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_DEBUG, ResourceManagerImpl.class.getSimpleName(), "Replace legacy language name.");
            languageName = "ZH_CN";
        }
        String patternText = "([a-zA-Z]+(-|_)[a-zA-Z]+)(_[a-zA-Z]+-[a-zA-Z]+)*";
        Pattern pattern = Pattern.compile(patternText);
        Matcher matcher = pattern.matcher(languageName);
        if (!matcher.find()) {
            Log.w(ResourceManagerImpl.class.getName(), "language name is not valid: " + languageName);
            return "";
        }
        // Only the first separator is turned into a hyphen, and the rest is appended lowercased as
        // written. For example, "ZH_CN_ab-cd" gives "aispeech_tts_zh-cn_ab-cd".
        String prefix = matcher.group(1).replaceAll("_", "-");
        languageName = languageName.substring(prefix.length());
        return "aispeech_tts_" + prefix.toLowerCase() + languageName.toLowerCase();
    }

    /**
     * Replaces the language selection. Invalid names are dropped and duplicates collapse, so
     * ["CN_EN", "zh_cn"] both map to aispeech_tts_zh-cn and leave one entry.
     */
    @Override
    public void setTtsLanguage(String[] languages) {
        if (!SdkState.isInitialized() || ttsLanguages == null) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_WARN, ResourceManagerImpl.class.getSimpleName(), "Invoke initResourceManager before set the language.");
            return;
        }
        ttsLanguages.clear();
        for (String lang : languages) {
            String modelName = toLanguageResourceName(lang);
            if (!modelName.isEmpty() && !ttsLanguages.contains(modelName)) {
                ttsLanguages.add(modelName);
            }
        }
    }
    /**
     * Replaces the voice selection. Voice names are only prefixed and deduplicated, not validated,
     * so any string becomes a resource name.
     */
    @Override
    public void setTtsVoiceType(String[] voiceTypes) {
        if (!SdkState.isInitialized() || ttsVoiceTypes == null) {
            logTracker.log(SpeechLogTracker.LogLevel.TRACKER_LOG_LEVEL_WARN, ResourceManagerImpl.class.getSimpleName(), "Invoke initResourceManager before set voice types.");
            return;
        }
        ttsVoiceTypes.clear();
        for (String type: voiceTypes) {
                String modelName = toVoiceResourceName(type);
                if (!ttsVoiceTypes.contains(modelName)) {
                    ttsVoiceTypes.add(modelName);
            }
        }
    }

    /**
     * Languages come before voices in the combined list. failedModels is first pruned to the
     * current selection, and then the check runs as in checkResourcesUpdate.
     */
    @Override
    public void checkResourceUpdate(CheckResouceUpdateListener listener) {
        List<String> models = new ArrayList<>(ttsLanguages);
        models.addAll(ttsVoiceTypes);
        failedModels.retainAll(models);
        String[] modelNames = models.toArray(new String[models.size()]);
        checkResourcesUpdate(modelNames, listener);
    }

    /**
     * Returns JSON with "base" set to the folder of the first language, without checking that it
     * exists. "voice" is an array of one-key objects, one for each selected voice whose folder
     * exists. Example: {"base":".../aispeech_tts_zh-cn","voice":[{"abc":".../aispeech_tts_abc"}]}.
     * A missing voice folder is simply left out.
     */
    @Override
    public String getResourcePath() {
        JsonObject resourceRoot = new JsonObject();
        if (!ttsLanguages.isEmpty()) {
            resourceRoot.addProperty("base", getResourcePath(ttsLanguages.get(0)));
        }
        JsonArray voiceArr = new JsonArray();

        for (String v : ttsVoiceTypes) {
            File f = new File(modelRoot, v);
            if (f.exists()) {
                String speaker = v.substring(ttsPrefix.length());
                JsonObject vel = new JsonObject();
                vel.addProperty(speaker, f.getAbsolutePath());
                voiceArr.add(vel);
            }
        }
        resourceRoot.add("voice", voiceArr);
        Gson json = new Gson();
        return json.toJson(resourceRoot);
    }

    /**
     * Checks every selected model and may unpack missing folders as a side effect. It returns true
     * only when no selected model failed.
     */
    @Override
    public boolean checkResourceDownload() {
        List<String> models = new ArrayList<>(ttsLanguages);
        models.addAll(ttsVoiceTypes);
        // Dropping models that are no longer selected keeps fetchResource from downloading names
        // the caller has since deselected.
        failedModels.retainAll(models);
        for (String modelName : models) {
            if (!this.checkResourceDownload(modelName) && !failedModels.contains(modelName)) {
                failedModels.add(modelName);
            }
        }
        return failedModels.isEmpty();
    }
}
