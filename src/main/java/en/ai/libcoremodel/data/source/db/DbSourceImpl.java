/*
 * Implements DbSource against a DaoSession taken from DaoManager when the singleton is built. Each
 * method wraps its greenDAO call in Observable.create, so nothing touches the database until
 * subscription, and the work runs on the subscriber's scheduler. The chat-message and
 * spoken-record inserts stamp the current user's unionid from SystemStateJudge, and two queries
 * filter by it. Write methods given null emit nothing and just complete.
 */
package en.ai.libcoremodel.data.source.db;

import en.ai.libcoremodel.db.db.ChatMessageDao;
import en.ai.libcoremodel.db.db.DaoManager;
import en.ai.libcoremodel.db.db.DaoSession;
import en.ai.libcoremodel.db.db.SpokenRecordDao;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;
import en.ai.libcoremodel.manage.SystemStateJudge;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.rxjava3.core.Observable;

/**
 * ================================================
 * 类描述： 数据库交互
 * <p>
 * ================================================
 */
public class DbSourceImpl implements DbSource {
    private static volatile DbSourceImpl instance;
    /**
     * Captured once at construction; calling destroyInstance and then getInstance fetches the
     * session from DaoManager again.
     */
    private final DaoSession daoSession;

    private DbSourceImpl() {
        daoSession = DaoManager.getInstance().getDaoSession();
    }

    public static DbSourceImpl getInstance() {
        if (instance == null) {
            synchronized (DbSourceImpl.class) {
                if (instance == null) {
                    instance = new DbSourceImpl();
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    @Override
    public Observable<Long> deleteRecord(ChatMessage params) {
        // greenDAO delete returns nothing, so 0L is emitted only as a done signal. A null message
        // gives an empty stream, so subscribers must not rely on onNext arriving.
        return Observable.create(emitter -> {
            if (null != params) {
                daoSession.getChatMessageDao().delete(params);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion params) {
        return Observable.create(emitter -> {
            if (null != params) {
                // insertOrReplace returns the row id of the stored entity. A ChatQuestion whose
                // key already exists overwrites that row instead of failing.
                emitter.onNext(daoSession.getChatQuestionDao().insertOrReplace(params));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage params) {
        return Observable.create(emitter -> {
            if (null != params) {
                // Replaces any unionid already on the message with the current user's, so the row
                // is filed under that user. If getUser or getInfo returns null, the exception
                // thrown inside create reaches the subscriber as onError.
                params.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getChatMessageDao().insertOrReplace(params));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord params) {
        return Observable.create(emitter -> {
            if (null != params) {
                params.setUnionid(SystemStateJudge.getUser().getInfo().getUnionid());
                emitter.onNext(daoSession.getSpokenRecordDao().insertOrReplace(params));
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return Observable.create(emitter -> {
            // Unfiltered: returns every ChatQuestion row regardless of user, possibly as an empty
            // list.
            emitter.onNext(daoSession.getChatQuestionDao().queryBuilder().list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String params) {
        return Observable.create(emitter -> {
            QueryBuilder<ChatMessage> queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // Matches only messages whose Uid equals params; unlike queryTalkRecord, this query
            // does not filter by unionid.
            queryBuilder.where(ChatMessageDao.Properties.Uid.eq(params));
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int params) {
        return Observable.create(emitter -> {
            QueryBuilder<SpokenRecord> queryBuilder = daoSession.getSpokenRecordDao().queryBuilder();
            // Both conditions are ANDed: a row must have the given Value and belong to the current
            // user's unionid.
            queryBuilder.where(SpokenRecordDao.Properties.Value.eq(params), SpokenRecordDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid()));
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<ChatMessage>> queryTalkRecord() {
        return Observable.create(emitter -> {
            QueryBuilder<ChatMessage> queryBuilder = daoSession.getChatMessageDao().queryBuilder();
            // Requiring Uid to be null separates the user's own talk messages from those tied to a
            // uid. For example, a message with Uid set is returned only by
            // querySpokenMessageRecord, never here.
            queryBuilder.where(ChatMessageDao.Properties.Unionid.eq(SystemStateJudge.getUser().getInfo().getUnionid()), ChatMessageDao.Properties.Uid.isNull());
            emitter.onNext(queryBuilder.list());
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage params) {
        return Observable.create(emitter -> {
            if (null != params) {
                // greenDAO update finds the row by the entity's key and returns nothing, so, as
                // with delete, 0L only signals completion.
                daoSession.getChatMessageDao().update(params);
                emitter.onNext(0L);
            }
            emitter.onComplete();
        });
    }
}
