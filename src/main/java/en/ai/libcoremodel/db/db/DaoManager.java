package en.ai.libcoremodel.db.db;

import android.content.Context;

/**
 * Holds the one greenDAO session of the app. The Application calls {@link #init(Context)} once at
 * start, which opens the database.
 */
public class DaoManager {
    private static final String DB_NAME = "app.db";
    private static volatile DaoManager instance;
    private DaoSession daoSession;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
