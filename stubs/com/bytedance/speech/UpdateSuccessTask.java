/*
 * Stand-in for com.bytedance.speech.UpdateSuccessTask of the ByteDance speech resource SDK (not
 * served): reports a finished model update check as successful.
 */
package com.bytedance.speech;

public class UpdateSuccessTask implements Runnable {
    private final CheckUpdateCallback callback;

    public UpdateSuccessTask(CheckUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.onCheckResult(true);
    }
}
