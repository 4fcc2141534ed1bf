package rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The schedulers that requests run and report on.
 */
public class RxSchedulers {
    /**
     * The main thread, where results reach the views.
     */
    public static Scheduler applySchedulers() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
