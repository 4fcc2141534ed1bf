/*
 * Stand-in for com.allenliu.versionchecklib.v2.AllenVersionChecker (CheckVersionLib, not served):
 * the shared checker that hands out download missions and can cancel them all.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> missions = new ArrayList<>();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * A mission that shows uiData and, when confirmed, downloads uiData's URL and installs it.
     */
    public DownloadBuilder downloadOnly(UIData uiData) {
        DownloadBuilder builder = new DownloadBuilder(uiData);
        synchronized (missions) {
            missions.add(builder);
        }
        return builder;
    }

    public void cancelAllMission() {
        List<DownloadBuilder> running;
        synchronized (missions) {
            running = new ArrayList<>(missions);
            missions.clear();
        }
        for (DownloadBuilder builder : running) {
            builder.cancel();
        }
    }
}
