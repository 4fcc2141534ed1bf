package en.ai.libcoremodel.manage;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.db.DbSourceImpl;

/**
 * Hands out the data repository that view models get from the view-model factory.
 */
public class Injection {

    public static DataRepository provideDataRepository() {
        return DataRepository.getInstance(DbSourceImpl.getInstance());
    }
}
