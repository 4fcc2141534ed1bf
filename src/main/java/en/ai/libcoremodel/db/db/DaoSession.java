package en.ai.libcoremodel.db.db;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;

import java.util.Map;

import o8.a_2;

import org.greenrobot.greendao.c;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * A session provides persistence methods for DAOs to work with entity objects.
 * It can track single instances of entity objects (the identity scope).
*/
public class DaoSession extends c {

    private final a_2 chatMessageDaoConfig;
    private final a_2 chatQuestionDaoConfig;
    private final a_2 spokenRecordDaoConfig;

    private final ChatMessageDao chatMessageDao;
    private final ChatQuestionDao chatQuestionDao;
    private final SpokenRecordDao spokenRecordDao;

    /**
     * daoConfigMap belongs to the DaoMaster and is handed to every newSession call. type is
     * therefore applied to a clone, not to the shared entry.
     */
    public DaoSession(org.greenrobot.greendao.database.a_2 db, 
            IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2> daoConfigMap) {
        super(db);
        // A DAO class not registered in DaoMaster gives null here, and clone() then throws
        // NullPointerException.
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.e(type);
        chatQuestionDaoConfig = daoConfigMap.get(ChatQuestionDao.class).clone();
        chatQuestionDaoConfig.e(type);
        spokenRecordDaoConfig = daoConfigMap.get(SpokenRecordDao.class).clone();
        spokenRecordDaoConfig.e(type);

        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatQuestionDao = new ChatQuestionDao(chatQuestionDaoConfig, this);
        spokenRecordDao = new SpokenRecordDao(spokenRecordDaoConfig, this);

        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatQuestion.class, chatQuestionDao);
        registerDao(SpokenRecord.class, spokenRecordDao);
    }
    
    /**
     * Lists all three configs. A new DAO needs its own line here as well.
     */
    public void clear() {
        chatMessageDaoConfig.b();
        chatQuestionDaoConfig.b();
        spokenRecordDaoConfig.b();
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public ChatQuestionDao getChatQuestionDao() {
        return chatQuestionDao;
    }

    public SpokenRecordDao getSpokenRecordDao() {
        return spokenRecordDao;
    }

}
