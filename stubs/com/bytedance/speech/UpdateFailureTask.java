/*
 * Stand-in for com.bytedance.speech.UpdateFailureTask of the ByteDance speech resource SDK (not
 * served): reports a failed model update check.
 */
package com.bytedance.speech;

public class UpdateFailureTask implements Runnable {
    private final CheckUpdateCallback callback;

    public UpdateFailureTask(CheckUpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.listener.onCheckResult(false);
    }
}
