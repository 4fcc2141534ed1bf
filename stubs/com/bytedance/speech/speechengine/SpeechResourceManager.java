/*
 * Stand-in for com.bytedance.speech.speechengine.SpeechResourceManager of the ByteDance speech
 * engine SDK (vendor repository, not served): the model resource manager that the in-tree
 * com.bytedance.speech.ResourceManagerImpl implements.
 */
package com.bytedance.speech.speechengine;

import android.content.Context;

public interface SpeechResourceManager {

    interface CheckResouceUpdateListener {
        void onCheckResult(boolean result);
    }

    interface FetchResourceListener {
        void onSuccess();

        void onFailed(String errorMsg);
    }

    void setDeviceId(String deviceId);

    void setAppId(String appId);

    void setAppVersion(String appVersion);

    void setUseOnlineModel(boolean useOnlineModel);

    void setEngineName(String engineName);

    boolean initResourceManager(Context context, String deviceId, String appId, String appVersion, boolean serverMode, String rootPath);

    boolean initResourceManager(Context context, String rootPath);

    void setTtsLanguage(String[] languages);

    void setTtsVoiceType(String[] voiceTypes);

    boolean checkResourceDownload(String modelName);

    boolean checkResourceDownload();

    void checkResourceUpdate(String modelName, CheckResouceUpdateListener listener);

    void checkResourceUpdate(CheckResouceUpdateListener listener);

    boolean extractResource(String modelName);

    void fetchResource(FetchResourceListener listener);

    void fetchResourceByName(String modelName, FetchResourceListener listener);

    String getResourcePath(String modelName);

    String getResourcePath();
}
