/*
 * Builds one DAO per entity for a single session. The constructor copies each config from the
 * master's map, gives the copy an identity scope of the requested type, creates the DAO over it
 * and registers it under its entity class, so the base session can route generic calls by entity
 * type. Because the configs are cloned, each session keeps its own entity caches while sharing the
 * same database. clear() empties all three caches at once.
 */
package en.ai.libcoremodel.db.db;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * A session provides persistence methods for DAOs to work with entity objects.
 * It can track single instances of entity objects (the identity scope).
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig chatQuestionDaoConfig;
    private final DaoConfig spokenRecordDaoConfig;

    private final ChatMessageDao chatMessageDao;
    private final ChatQuestionDao chatQuestionDao;
    private final SpokenRecordDao spokenRecordDao;

    public DaoSession(Database db, 
            IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps this session's identity scope apart from other sessions built from the
        // same map; if DaoMaster had not registered the class, get would return null and this line
        // would throw.
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);
        chatQuestionDaoConfig = daoConfigMap.get(ChatQuestionDao.class).clone();
        chatQuestionDaoConfig.initIdentityScope(type);
        spokenRecordDaoConfig = daoConfigMap.get(SpokenRecordDao.class).clone();
        spokenRecordDaoConfig.initIdentityScope(type);

        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        chatQuestionDao = new ChatQuestionDao(chatQuestionDaoConfig, this);
        spokenRecordDao = new SpokenRecordDao(spokenRecordDaoConfig, this);

        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(ChatQuestion.class, chatQuestionDao);
        registerDao(SpokenRecord.class, spokenRecordDao);
    }
    
    /**
     * Empties the three identity caches, so later loads read the rows again instead of returning
     * previously cached objects.
     */
    public void clear() {
        chatMessageDaoConfig.clearIdentityScope();
        chatQuestionDaoConfig.clearIdentityScope();
        spokenRecordDaoConfig.clearIdentityScope();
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
