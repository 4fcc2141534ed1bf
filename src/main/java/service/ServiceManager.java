package service;

/**
 * Keeps the state of the services that run while the home screen lives: started when the home
 * screen is created and stopped when it is destroyed.
 */
public class ServiceManager {
    private static volatile ServiceManager instance;
    private boolean started;

    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (ServiceManager.class) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }
}
