/*
 * A process-wide repository that implements DbSource by forwarding every call to the DbSource it
 * was built with and returning the Observable that source produces. getInstance creates the shared
 * instance once with double-checked locking. Later calls return that instance and ignore their
 * argument, so the first source passed in stays in use until destroyInstance clears it.
 */
package en.ai.libcoremodel.data.source;

import androidx.annotation.VisibleForTesting;

import en.ai.libcoremodel.base.BaseModel;
import en.ai.libcoremodel.data.source.db.DbSource;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Repository that forwards all database calls to the given {@link DbSource}.
 */
public class DataRepository extends BaseModel implements DbSource {
    /**
     * This is volatile so that the unsynchronized first check in getInstance sees a fully
     * constructed repository when another thread created it.
     */
    private static volatile DataRepository INSTANCE;
    private final DbSource mDataSource;

    /**
     * The constructor is public, so a repository around any source can be built outside the shared
     * instance.
     */
    public DataRepository(DbSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * Only the first call's dataSource is kept. For example, getInstance(a) followed by
     * getInstance(b) returns the repository around a both times. A null source is stored as given
     * and only fails when a method is called on it.
     */
    public static DataRepository getInstance(DbSource dataSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance builds a new repository with its argument; references already
        // handed out keep pointing at the old one.
        INSTANCE = null;
    }

    @Override
    public Observable<Long> deleteRecord(ChatMessage params) {
        // Each override is a plain pass-through that adds no threading, caching or error handling,
        // so scheduling and disposal are left to the subscriber.
        return mDataSource.deleteRecord(params);
    }

    @Override
    public Observable<Long> insertChatQuestionRecord(ChatQuestion params) {
        return mDataSource.insertChatQuestionRecord(params);
    }

    @Override
    public Observable<Long> insertRecord(ChatMessage params) {
        return mDataSource.insertRecord(params);
    }

    @Override
    public Observable<Long> insertSpokenRecord(SpokenRecord params) {
        return mDataSource.insertSpokenRecord(params);
    }

    @Override
    public Observable<List<ChatQuestion>> queryChatQuestionRecord() {
        return mDataSource.queryChatQuestionRecord();
    }

    @Override
    public Observable<List<ChatMessage>> querySpokenMessageRecord(String params) {
        return mDataSource.querySpokenMessageRecord(params);
    }

    @Override
    public Observable<List<SpokenRecord>> querySpokenRecord(int params) {
        return mDataSource.querySpokenRecord(params);
    }

    @Override
    public Observable<List<ChatMessage>> queryTalkRecord() {
        return mDataSource.queryTalkRecord();
    }

    @Override
    public Observable<Long> updateRecord(ChatMessage params) {
        return mDataSource.updateRecord(params);
    }
}
