/*
 * Maps ChatMessage objects to rows of the CHAT_MESSAGE SQLite table for greenDAO's AbstractDao,
 * which runs the generic insert, load, update and delete logic and calls back into this class for
 * the table-specific parts. Writing goes through one of the two bindValues overloads, which copy
 * entity fields into numbered statement parameters. Reading goes through readKey and the two
 * readEntity methods, which pull columns from a cursor by position. All of these depend on one
 * column order fixed by the ordinals in Properties: cursor position is offset plus ordinal, and
 * bind index is ordinal plus one. The primary key sits at ordinal 2, not first, so key handling
 * uses that position throughout.
 */
package en.ai.libcoremodel.db.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import en.ai.libcoremodel.db.table.ChatMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type Long is the boxed _id column; a null id is allowed and means the entity has no key
 * yet, which hasKey reports and bindValues handles by leaving the key parameter unbound.
 */
public class ChatMessageDao extends AbstractDao<ChatMessage, Long> {

    /**
     * Unquoted table name; createTable and dropTable spell the same name in quotes inside their
     * SQL, so a rename must change all three places.
     */
    public static final String TABLENAME = "CHAT_MESSAGE";

    /**
     * Properties of entity ChatMessage.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, whether it is the primary key,
         * and the column name. The ordinal is the position readEntity reads and, plus one, the
         * parameter bindValues writes, so ordinals must stay gapless and in step with those
         * methods. For example, GrammarScore has ordinal 17, is read from cursor column offset +
         * 17 and is bound to parameter 18.
         */
        public final static Property Uid = new Property(0, String.class, "uid", false, "UID");
        public final static Property Unionid = new Property(1, String.class, "unionid", false, "UNIONID");
        /**
         * The only primary key, placed at ordinal 2 after the two text columns; readKey reads
         * offset + 2 and both binders use parameter 3 for it.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
        public final static Property PromptId = new Property(3, String.class, "promptId", false, "PROMPT_ID");
        public final static Property SocketType = new Property(4, int.class, "socketType", false, "SOCKET_TYPE");
        /**
         * Boolean properties such as this one, IsAsr and IsRead are stored as INTEGER: written as
         * 1L or 0L and read back as true for any non-zero short.
         */
        public final static Property IsAudio = new Property(5, boolean.class, "isAudio", false, "IS_AUDIO");
        public final static Property IsAsr = new Property(6, boolean.class, "isAsr", false, "IS_ASR");
        public final static Property AudioDuration = new Property(7, long.class, "audioDuration", false, "AUDIO_DURATION");
        public final static Property MediaFilePath = new Property(8, String.class, "mediaFilePath", false, "MEDIA_FILE_PATH");
        public final static Property MediaPcmFilePath = new Property(9, String.class, "mediaPcmFilePath", false, "MEDIA_PCM_FILE_PATH");
        public final static Property SceneImageUrl = new Property(10, String.class, "sceneImageUrl", false, "SCENE_IMAGE_URL");
        public final static Property Background = new Property(11, String.class, "background", false, "BACKGROUND");
        public final static Property SceneTitle = new Property(12, String.class, "sceneTitle", false, "SCENE_TITLE");
        public final static Property SceneDesc = new Property(13, String.class, "sceneDesc", false, "SCENE_DESC");
        public final static Property Text = new Property(14, String.class, "text", false, "TEXT");
        public final static Property EndMsg = new Property(15, String.class, "endMsg", false, "END_MSG");
        public final static Property EvaluatorResult = new Property(16, String.class, "evaluatorResult", false, "EVALUATOR_RESULT");
        public final static Property GrammarScore = new Property(17, String.class, "grammarScore", false, "GRAMMAR_SCORE");
        /**
         * TimeString holds a long and maps to an INTEGER NOT NULL column, read with getLong and
         * bound with bindLong.
         */
        public final static Property TimeString = new Property(18, long.class, "timeString", false, "TIME_STRING");
        public final static Property Type = new Property(19, int.class, "type", false, "TYPE");
        public final static Property OrderId = new Property(20, String.class, "orderId", false, "ORDER_ID");
        public final static Property IsRead = new Property(21, boolean.class, "isRead", false, "IS_READ");
        public final static Property UpMsg = new Property(22, String.class, "upMsg", false, "UP_MSG");
        public final static Property Translate = new Property(23, String.class, "translate", false, "TRANSLATE");
        public final static Property GrammarLogic = new Property(24, String.class, "grammarLogic", false, "GRAMMAR_LOGIC");
        public final static Property GrammarOptimize = new Property(25, String.class, "grammarOptimize", false, "GRAMMAR_OPTIMIZE");
        public final static Property AiVoice = new Property(26, String.class, "aiVoice", false, "AI_VOICE");
        public final static Property Sex = new Property(27, int.class, "sex", false, "SEX");
        public final static Property LanguageFrom = new Property(28, String.class, "languageFrom", false, "LANGUAGE_FROM");
    }


    /**
     * Builds a DAO without a session; DaoConfig carries the table and column metadata the base
     * class works from.
     */
    public ChatMessageDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument form but also hands a DaoSession to the base class.
     */
    public ChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive fields are NOT NULL, which matches readEntity reading them without
        // a null check, while String columns and the Long key are nullable. Because _id is INTEGER
        // PRIMARY KEY, SQLite treats it as the row id, so an insert with no key bound receives a
        // new one.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MESSAGE\" (" + //
                "\"UID\" TEXT," + // 0: uid
                "\"UNIONID\" TEXT," + // 1: unionid
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 2: id
                "\"PROMPT_ID\" TEXT," + // 3: promptId
                "\"SOCKET_TYPE\" INTEGER NOT NULL ," + // 4: socketType
                "\"IS_AUDIO\" INTEGER NOT NULL ," + // 5: isAudio
                "\"IS_ASR\" INTEGER NOT NULL ," + // 6: isAsr
                "\"AUDIO_DURATION\" INTEGER NOT NULL ," + // 7: audioDuration
                "\"MEDIA_FILE_PATH\" TEXT," + // 8: mediaFilePath
                "\"MEDIA_PCM_FILE_PATH\" TEXT," + // 9: mediaPcmFilePath
                "\"SCENE_IMAGE_URL\" TEXT," + // 10: sceneImageUrl
                "\"BACKGROUND\" TEXT," + // 11: background
                "\"SCENE_TITLE\" TEXT," + // 12: sceneTitle
                "\"SCENE_DESC\" TEXT," + // 13: sceneDesc
                "\"TEXT\" TEXT," + // 14: text
                "\"END_MSG\" TEXT," + // 15: endMsg
                "\"EVALUATOR_RESULT\" TEXT," + // 16: evaluatorResult
                "\"GRAMMAR_SCORE\" TEXT," + // 17: grammarScore
                "\"TIME_STRING\" INTEGER NOT NULL ," + // 18: timeString
                "\"TYPE\" INTEGER NOT NULL ," + // 19: type
                "\"ORDER_ID\" TEXT," + // 20: orderId
                "\"IS_READ\" INTEGER NOT NULL ," + // 21: isRead
                "\"UP_MSG\" TEXT," + // 22: upMsg
                "\"TRANSLATE\" TEXT," + // 23: translate
                "\"GRAMMAR_LOGIC\" TEXT," + // 24: grammarLogic
                "\"GRAMMAR_OPTIMIZE\" TEXT," + // 25: grammarOptimize
                "\"AI_VOICE\" TEXT," + // 26: aiVoice
                "\"SEX\" INTEGER NOT NULL ," + // 27: sex
                "\"LANGUAGE_FROM\" TEXT);"); // 28: languageFrom
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is already gone; either way every stored message
        // row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Null-tolerant: a null entity yields a null key rather than an exception, and an entity whose
     * id is still unset also yields null.
     */
    @Override
    public Long getKey(ChatMessage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences entity directly, so callers must pass a non-null entity; it
     * returns false while id is still null.
     */
    @Override
    public boolean hasKey(ChatMessage entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true, telling the base class that ChatMessage objects may be changed after creation,
     * which the three-argument readEntity and updateKeyAfterInsert both do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Reads only the key column, at offset + 2 for this table, so a row's identity can be found
     * without building the whole entity; a NULL column gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }

    /**
     * Builds a fresh ChatMessage through its all-arguments constructor, so the argument order must
     * match both the constructor's parameters and the ordinals. offset is where this entity's
     * columns begin in the cursor: with offset 0 the id is column 2, and if five other columns
     * come first (offset 5) it is column 7.
     */
    @Override
    public ChatMessage readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first so NULL becomes null rather than 0 or an
        // empty value; int and long columns are read directly, and booleans become true for any
        // non-zero value.
        ChatMessage entity = new ChatMessage( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unionid
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // promptId
                cursor.getInt(offset + 4), // socketType
                cursor.getShort(offset + 5) != 0, // isAudio
                cursor.getShort(offset + 6) != 0, // isAsr
                cursor.getLong(offset + 7), // audioDuration
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mediaFilePath
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // mediaPcmFilePath
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sceneImageUrl
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // background
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sceneTitle
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sceneDesc
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // text
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // endMsg
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // evaluatorResult
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // grammarScore
                cursor.getLong(offset + 18), // timeString
                cursor.getInt(offset + 19), // type
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // orderId
                cursor.getShort(offset + 21) != 0, // isRead
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // upMsg
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // translate
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // grammarLogic
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // grammarOptimize
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // aiVoice
                cursor.getInt(offset + 27), // sex
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // languageFrom
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place from the same column layout, overwriting every field
     * including id, so it ends up equal to what the two-argument readEntity would build from the
     * same row.
     */
    @Override
    public void readEntity(Cursor cursor, ChatMessage entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnionid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPromptId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSocketType(cursor.getInt(offset + 4));
        entity.setIsAudio(cursor.getShort(offset + 5) != 0);
        entity.setIsAsr(cursor.getShort(offset + 6) != 0);
        entity.setAudioDuration(cursor.getLong(offset + 7));
        entity.setMediaFilePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMediaPcmFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSceneImageUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBackground(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSceneTitle(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSceneDesc(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setText(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndMsg(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEvaluatorResult(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGrammarScore(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTimeString(cursor.getLong(offset + 18));
        entity.setType(cursor.getInt(offset + 19));
        entity.setOrderId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsRead(cursor.getShort(offset + 21) != 0);
        entity.setUpMsg(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTranslate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGrammarLogic(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setGrammarOptimize(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAiVoice(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSex(cursor.getInt(offset + 27));
        entity.setLanguageFrom(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
    }

    /**
     * Called after an insert with the row id SQLite assigned; since _id is the row id this is the
     * new primary key, stored back into the entity so later updates and deletes can address the
     * row.
     */
    @Override
    public final Long updateKeyAfterInsert(ChatMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }


    /**
     * Fills a prepared insert or update statement through greenDAO's own statement wrapper. The
     * SQLiteStatement overload below must bind exactly the same indexes, so edit both together.
     * Indexes are 1-based, one above each ordinal: uid is 1, id is 3, languageFrom is 29.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChatMessage entity) {
        // Clearing first is what makes the null checks below work: a skipped parameter then binds
        // as NULL instead of keeping the value from an entity bound earlier on the same statement.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(2, unionid);
        }

        // A null id leaves parameter 3 as NULL, letting SQLite assign a new row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }

        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(4, promptId);
        }
        // Primitive fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getSocketType());
        // Written as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getIsAudio() ? 1L : 0L);
        stmt.bindLong(7, entity.getIsAsr() ? 1L : 0L);
        stmt.bindLong(8, entity.getAudioDuration());

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(9, mediaFilePath);
        }

        String mediaPcmFilePath = entity.getMediaPcmFilePath();
        if (mediaPcmFilePath != null) {
            stmt.bindString(10, mediaPcmFilePath);
        }

        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(11, sceneImageUrl);
        }

        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(12, background);
        }

        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(13, sceneTitle);
        }

        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(14, sceneDesc);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(15, text);
        }

        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(16, endMsg);
        }

        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(17, evaluatorResult);
        }

        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(18, grammarScore);
        }
        stmt.bindLong(19, entity.getTimeString());
        stmt.bindLong(20, entity.getType());

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(21, orderId);
        }
        stmt.bindLong(22, entity.getIsRead() ? 1L : 0L);

        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(23, upMsg);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(24, translate);
        }

        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(25, grammarLogic);
        }

        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(26, grammarOptimize);
        }

        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(27, aiVoice);
        }
        stmt.bindLong(28, entity.getSex());

        // Parameter 29 is the last one, for ordinal 28; a new column would be bound after this in
        // both overloads.
        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(29, languageFrom);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two bodies must agree index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChatMessage entity) {
        // As in the other overload, clearing lets skipped null fields bind as NULL.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(2, unionid);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }

        String promptId = entity.getPromptId();
        if (promptId != null) {
            stmt.bindString(4, promptId);
        }
        stmt.bindLong(5, entity.getSocketType());
        stmt.bindLong(6, entity.getIsAudio() ? 1L : 0L);
        stmt.bindLong(7, entity.getIsAsr() ? 1L : 0L);
        stmt.bindLong(8, entity.getAudioDuration());

        String mediaFilePath = entity.getMediaFilePath();
        if (mediaFilePath != null) {
            stmt.bindString(9, mediaFilePath);
        }

        String mediaPcmFilePath = entity.getMediaPcmFilePath();
        if (mediaPcmFilePath != null) {
            stmt.bindString(10, mediaPcmFilePath);
        }

        String sceneImageUrl = entity.getSceneImageUrl();
        if (sceneImageUrl != null) {
            stmt.bindString(11, sceneImageUrl);
        }

        String background = entity.getBackground();
        if (background != null) {
            stmt.bindString(12, background);
        }

        String sceneTitle = entity.getSceneTitle();
        if (sceneTitle != null) {
            stmt.bindString(13, sceneTitle);
        }

        String sceneDesc = entity.getSceneDesc();
        if (sceneDesc != null) {
            stmt.bindString(14, sceneDesc);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(15, text);
        }

        String endMsg = entity.getEndMsg();
        if (endMsg != null) {
            stmt.bindString(16, endMsg);
        }

        String evaluatorResult = entity.getEvaluatorResult();
        if (evaluatorResult != null) {
            stmt.bindString(17, evaluatorResult);
        }

        String grammarScore = entity.getGrammarScore();
        if (grammarScore != null) {
            stmt.bindString(18, grammarScore);
        }
        stmt.bindLong(19, entity.getTimeString());
        stmt.bindLong(20, entity.getType());

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(21, orderId);
        }
        stmt.bindLong(22, entity.getIsRead() ? 1L : 0L);

        String upMsg = entity.getUpMsg();
        if (upMsg != null) {
            stmt.bindString(23, upMsg);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(24, translate);
        }

        String grammarLogic = entity.getGrammarLogic();
        if (grammarLogic != null) {
            stmt.bindString(25, grammarLogic);
        }

        String grammarOptimize = entity.getGrammarOptimize();
        if (grammarOptimize != null) {
            stmt.bindString(26, grammarOptimize);
        }

        String aiVoice = entity.getAiVoice();
        if (aiVoice != null) {
            stmt.bindString(27, aiVoice);
        }
        stmt.bindLong(28, entity.getSex());

        String languageFrom = entity.getLanguageFrom();
        if (languageFrom != null) {
            stmt.bindString(29, languageFrom);
        }
    }
}
