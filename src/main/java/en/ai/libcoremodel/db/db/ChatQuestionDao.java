/*
 * Maps ChatQuestion objects to the CHAT_QUESTION SQLite table for greenDAO's AbstractDao,
 * following the same pattern as the message DAO but with the _id key as the first column. The
 * bindValues overloads write entity fields to parameters numbered ordinal plus one, while readKey
 * and both readEntity methods read cursor columns at offset plus ordinal. The Properties ordinals,
 * the constructor argument order and both bindValues overloads therefore have to change together.
 */
package en.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import en.ai.libcoremodel.db.table.ChatQuestion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long key: null until the first insert, when updateKeyAfterInsert stores the row id SQLite
 * assigned.
 */
public class ChatQuestionDao extends AbstractDao<ChatQuestion, Long> {

    public static final String TABLENAME = "CHAT_QUESTION";

    /**
     * Properties of entity ChatQuestion.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Id has ordinal 0, so readKey uses offset + 0 and both binders use parameter 1;
         * CreateTime and UpdateTime are Strings stored as TEXT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateTime = new Property(1, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(2, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property SortNum = new Property(4, int.class, "sortNum", false, "SORT_NUM");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }


    public ChatQuestionDao(DaoConfig config) {
        super(config);
    }

    public ChatQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only SORT_NUM and STATUS are NOT NULL, matching the int fields that readEntity reads
        // without null checks; _id as INTEGER PRIMARY KEY is SQLite's row id.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_QUESTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"CREATE_TIME\" TEXT," + // 1: createTime
                "\"UPDATE_TIME\" TEXT," + // 2: updateTime
                "\"CONTENT\" TEXT," + // 3: content
                "\"SORT_NUM\" INTEGER NOT NULL ," + // 4: sortNum
                "\"STATUS\" INTEGER NOT NULL );"); // 5: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_QUESTION\"";
        db.execSQL(sql);
    }

    /**
     * Returns null for a null entity or for one whose id is not set yet.
     */
    @Override
    public Long getKey(ChatQuestion entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey; false means no id yet.
     */
    @Override
    public boolean hasKey(ChatQuestion entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * The key column comes first here, so with offset 3 the id is read from column 3.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Arguments follow the ChatQuestion constructor's parameter order, id first; sortNum and
     * status are read without null checks.
     */
    @Override
    public ChatQuestion readEntity(Cursor cursor, int offset) {
        ChatQuestion entity = new ChatQuestion( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updateTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.getInt(offset + 4), // sortNum
                cursor.getInt(offset + 5) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatQuestion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortNum(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
    }

    /**
     * Stores the row id SQLite assigned on insert as the entity's id, since _id is that row id.
     */
    @Override
    public final Long updateKeyAfterInsert(ChatQuestion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }


    /**
     * Parameter numbers are ordinal + 1: id is 1, content 4, status 6. The SQLiteStatement
     * overload below binds the same indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatQuestion entity) {
        // Cleared first so a null id or String leaves its parameter NULL instead of a value from
        // an earlier bind.
        stmt.clearBindings();

        // An unbound id lets SQLite pick a new row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getSortNum());
        stmt.bindLong(6, entity.getStatus());
    }

    /**
     * Mirror of the overload above for a raw SQLiteStatement; keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatQuestion entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(3, updateTime);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getSortNum());
        stmt.bindLong(6, entity.getStatus());
    }
}
