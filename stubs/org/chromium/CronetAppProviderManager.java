/*
 * Stand-in for org.chromium.CronetAppProviderManager of ByteDance TTNet's Cronet (vendor repository, not served):
 * keeps the adapter the app registers; there is no Cronet stack to hand it to.
 */
package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public class CronetAppProviderManager {
    private static final CronetAppProviderManager INSTANCE = new CronetAppProviderManager();

    private volatile AbsCronetDependAdapter adapter;

    public static CronetAppProviderManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
