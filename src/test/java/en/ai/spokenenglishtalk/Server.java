package en.ai.spokenenglishtalk;

import en.ai.server.AppServer;

/** Test helper: the replacement backend on the port that R.string.server_url names, started once. */
public final class Server {
    private static boolean started;

    private Server() {
    }

    public static synchronized void ensure() {
        if (!started) {
            try {
                AppServer.start(8765);
            } catch (Exception alreadyRunning) {
                // another sandbox of this run started it
            }
            started = true;
        }
    }
}
