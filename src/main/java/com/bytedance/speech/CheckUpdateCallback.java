/*
 * Adapts a download listener to a resource-update check. It keeps the manager, the requested model
 * names and the caller's listener, and on either outcome passes itself to a task run through
 * AsyncTask.execute.
 */
package com.bytedance.speech;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.speech.speechengine.SpeechResourceManager;

import app.diskcache.ErrorInfo;
import app.diskcache.Listener;

public class CheckUpdateCallback implements Listener<String[]> {
    public final ResourceManagerImpl resourceManager;
    public final String[] models;
    public final SpeechResourceManager.CheckResouceUpdateListener listener;

    public CheckUpdateCallback(ResourceManagerImpl resourceManager, String[] models, SpeechResourceManager.CheckResouceUpdateListener listener) {
        this.resourceManager = resourceManager;
        this.models = models;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String[] strings) {
        AsyncTask.execute(new UpdateSuccessTask(this));
    }

    @Override
    public void onDone(@Nullable String[] strings, @NonNull ErrorInfo errorInfo) {
        // onDone schedules the failure-named task instead. The received array is ignored on both
        // paths, so the tasks can only use this callback's three fields.
        AsyncTask.execute(new UpdateFailureTask(this));
    }
}
