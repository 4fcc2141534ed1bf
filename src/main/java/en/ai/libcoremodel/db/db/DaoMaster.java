/*
 * Sets up a greenDAO schema at version 1 over three tables (chat messages, chat questions and
 * spoken records). The constructor registers each DAO class so the base class holds a config for
 * it, and newSession passes those configs to a DaoSession. The static createAllTables and
 * dropAllTables run each DAO's DDL in the same fixed order. OpenHelper creates the tables when the
 * database file is first made, while DevOpenHelper drops and recreates every table on any version
 * change, so stored rows are lost. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a DaoMaster and returns a session.
 */
package en.ai.libcoremodel.db.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    
    /**
     * Passed to both the open helpers and the base class; raising it makes an open helper run
     * onUpgrade, which in DevOpenHelper means dropping every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a CREATE fails if the table already exists; onCreate passes
        // false because a newly created database has no tables yet.
        ChatMessageDao.createTable(db, ifNotExists);
        ChatQuestionDao.createTable(db, ifNotExists);
        SpokenRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true, so a table missing from an older database does not abort the drop
        // of the rest.
        ChatMessageDao.dropTable(db, ifExists);
        ChatQuestionDao.dropTable(db, ifExists);
        SpokenRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the DaoMaster is built over it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform database in StandardDatabase so both constructors share one path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    /**
     * Registration has to happen here, before any newSession call, because DaoSession looks up
     * each DAO class in daoConfigMap and finds nothing for a class that was never registered.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatMessageDao.class);
        registerDaoClass(ChatQuestionDao.class);
        registerDaoClass(SpokenRecordDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope, so within one session loading the same row twice by key
        // yields the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
  
    /**
     * Defines only onCreate, so each concrete subclass must supply its own onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) { super(context, name, SCHEMA_VERSION); }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, SCHEMA_VERSION);
        }
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
  
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) { super(context, name); }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Rebuilds empty tables at the new version after the drop, leaving the schema in step
            // with SCHEMA_VERSION.
            onCreate(db);
        }
    }
}
