/*
 * Stand-in for com.bytedance.speech.ModelDownloader of the ByteDance speech resource SDK (vendor
 * repository, not served). The model service can't be reached, so only models already present
 * are found: <workspace>/speech_models/<sourceId>/<model>.zip, with the workspace of the last
 * EngineConfig built. Paths are "file://" URIs; a missing model is "asset://not_found".
 */
package com.bytedance.speech;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.diskcache.ErrorInfo;
import app.diskcache.Listener;

public class ModelDownloader {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ModelDownloader instance = new ModelDownloader();

        private Companion() {
        }

        public ModelDownloader getInstance() {
            return instance;
        }
    }

    private ModelDownloader() {
    }

    private static File modelFile(int sourceId, String modelName) {
        EngineConfig config = EngineConfig.current();
        if (config == null || config.getWorkspace() == null || modelName == null) {
            return null;
        }
        File dir = new File(new File(config.getWorkspace(), "speech_models"), String.valueOf(sourceId));
        return new File(dir, modelName + ".zip");
    }

    public String getModelPath(int sourceId, String modelName) {
        File file = modelFile(sourceId, modelName);
        if (file == null || !file.isFile()) {
            return "asset://not_found";
        }
        return "file://" + file.getAbsolutePath();
    }

    /**
     * Answers on the config's executor: onSuccess when every model is present, onDone with the
     * missing ones otherwise.
     */
    public void downloadModels(final int sourceId, final String[] modelNames, final Listener<String[]> listener) {
        Runnable check = new Runnable() {
            @Override
            public void run() {
                List<String> missing = new ArrayList<>();
                for (String name : modelNames) {
                    File file = modelFile(sourceId, name);
                    if (file == null || !file.isFile()) {
                        missing.add(name);
                    }
                }
                if (missing.isEmpty()) {
                    listener.onSuccess(modelNames);
                } else {
                    listener.onDone(missing.toArray(new String[0]), new ErrorInfo("models not available: " + missing));
                }
            }
        };
        EngineConfig config = EngineConfig.current();
        Executor executor = config != null ? config.getExecutor() : null;
        if (executor != null) {
            executor.execute(check);
        } else {
            new Thread(check, "model-downloader").start();
        }
    }
}
