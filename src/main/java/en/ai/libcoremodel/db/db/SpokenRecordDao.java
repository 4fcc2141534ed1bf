/*
 * Maps SpokenRecord entities to rows of SPOKEN_RECORD, a ten-column table keyed by a Long id
 * stored in _id. Properties fixes each column's index, Java field and column name. The same index
 * order drives the column list in createTable, the parameter numbers in bindValues (index + 1) and
 * the cursor positions in readEntity (offset + index), so all three must change together. Writes
 * go through bindValues, reads through readEntity and readKey, and after an insert
 * updateKeyAfterInsert copies the new SQLite row id back into the entity.
 */
package en.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import en.ai.libcoremodel.db.table.SpokenRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SPOKEN_RECORD".
*/
public class SpokenRecordDao extends AbstractDao<SpokenRecord, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SPOKEN_RECORD";

    /**
     * Properties of entity SpokenRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Id is
         * the only property flagged as primary key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as int rather than a boxed type, so the column is NOT NULL and bindValues
         * always binds it.
         */
        public final static Property Value = new Property(1, int.class, "value", false, "VALUE");
        public final static Property Unionid = new Property(2, String.class, "unionid", false, "UNIONID");
        public final static Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
        public final static Property TotalScore = new Property(5, String.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property PronAccuracy = new Property(6, String.class, "pronAccuracy", false, "PRON_ACCURACY");
        public final static Property PronFluency = new Property(7, String.class, "pronFluency", false, "PRON_FLUENCY");
        public final static Property PronCompletion = new Property(8, String.class, "pronCompletion", false, "PRON_COMPLETION");
        public final static Property SuggestedScore = new Property(9, String.class, "suggestedScore", false, "SUGGESTED_SCORE");
    }


    public SpokenRecordDao(DaoConfig config) {
        super(config);
    }
    
    public SpokenRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "SPOKEN_RECORD" (...),
        // which is a no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserting a row with a
        // NULL id makes SQLite assign a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"SPOKEN_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"VALUE\" INTEGER NOT NULL ," + // 1: value
                "\"UNIONID\" TEXT," + // 2: unionid
                "\"DATE_TIME\" TEXT," + // 3: dateTime
                "\"UID\" TEXT," + // 4: uid
                "\"TOTAL_SCORE\" TEXT," + // 5: totalScore
                "\"PRON_ACCURACY\" TEXT," + // 6: pronAccuracy
                "\"PRON_FLUENCY\" TEXT," + // 7: pronFluency
                "\"PRON_COMPLETION\" TEXT," + // 8: pronCompletion
                "\"SUGGESTED_SCORE\" TEXT);"); // 9: suggestedScore
    }
    
    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false yields DROP TABLE "SPOKEN_RECORD", which raises an error
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPOKEN_RECORD\"";
        db.execSQL(sql);
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, SpokenRecord entity) {
        // The statement may be reused across entities, and null fields are skipped rather than
        // bound; without this reset a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound (NULL), so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement parameters are 1-based, so the property at index 1 is bound to parameter 2,
        // and so on up to index 9 at parameter 10.
        stmt.bindLong(2, entity.getValue());
 
        // Each nullable text field follows the same rule: bound when non-null, otherwise left NULL
        // by the earlier clearBindings.
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(6, totalScore);
        }
 
        String pronAccuracy = entity.getPronAccuracy();
        if (pronAccuracy != null) {
            stmt.bindString(7, pronAccuracy);
        }
 
        String pronFluency = entity.getPronFluency();
        if (pronFluency != null) {
            stmt.bindString(8, pronFluency);
        }
 
        String pronCompletion = entity.getPronCompletion();
        if (pronCompletion != null) {
            stmt.bindString(9, pronCompletion);
        }
 
        String suggestedScore = entity.getSuggestedScore();
        if (suggestedScore != null) {
            stmt.bindString(10, suggestedScore);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SpokenRecord entity) {
        // Same binding as the DatabaseStatement variant, but for the platform SQLiteStatement;
        // both must keep identical parameter numbers and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getValue());
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(3, unionid);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(4, dateTime);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
 
        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(6, totalScore);
        }
 
        String pronAccuracy = entity.getPronAccuracy();
        if (pronAccuracy != null) {
            stmt.bindString(7, pronAccuracy);
        }
 
        String pronFluency = entity.getPronFluency();
        if (pronFluency != null) {
            stmt.bindString(8, pronFluency);
        }
 
        String pronCompletion = entity.getPronCompletion();
        if (pronCompletion != null) {
            stmt.bindString(9, pronCompletion);
        }
 
        String suggestedScore = entity.getSuggestedScore();
        if (suggestedScore != null) {
            stmt.bindString(10, suggestedScore);
        }
    }

    @Override
    public Long getKey(SpokenRecord entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpokenRecord entity) {
        // A null id marks an entity that has not been stored yet, because the key is assigned only
        // on insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base DAO run UPDATEs for this entity and refresh existing
        // objects in place.
        return true;
    }
    
    @Override
    public SpokenRecord readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so with offset 0, column
        // 5 is totalScore; the argument order must match both the SpokenRecord constructor and the
        // Properties indexes.
        SpokenRecord entity = new SpokenRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unionid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // totalScore
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pronAccuracy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pronFluency
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pronCompletion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // suggestedScore
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpokenRecord entity, int offset) {
        // Refreshes an existing instance in place rather than building a new one, using the same
        // offsets as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without a null check because the VALUE column is NOT NULL.
        entity.setValue(cursor.getInt(offset + 1));
        entity.setUnionid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTotalScore(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPronAccuracy(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPronFluency(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPronCompletion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSuggestedScore(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(SpokenRecord entity, long rowId) {
        // Because _id is the rowid, the rowId returned by the insert is the entity's new key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so the key is available without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
