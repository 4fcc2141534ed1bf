package app.params;

import android.os.Build;

/**
 * The client that sends the translation request: the platform and its version.
 */
public class ClientInfo {
    public static ClientInfo instance;

    public String client;
    public String osVersion;

    public ClientInfo(String client, String osVersion) {
        this.client = client;
        this.osVersion = osVersion;
    }

    public static ClientInfo get() {
        if (instance == null) {
            instance = new ClientInfo("android", Build.VERSION.RELEASE);
        }
        return instance;
    }
}
