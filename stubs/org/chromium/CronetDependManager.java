/*
 * Stand-in for org.chromium.CronetDependManager of ByteDance TTNet's Cronet (vendor repository, not served):
 * keeps the adapter the app registers; there is no Cronet stack to hand it to.
 */
package org.chromium;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

public class CronetDependManager {
    private static final CronetDependManager INSTANCE = new CronetDependManager();

    private volatile AbsCronetDependAdapter adapter;

    public static CronetDependManager inst() {
        return INSTANCE;
    }

    public void setAdapter(AbsCronetDependAdapter adapter) {
        this.adapter = adapter;
    }
}
