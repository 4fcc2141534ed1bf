/*
 * Wraps MutableLiveData so that each value set reaches observers at most once. setValue raises a
 * shared pending flag, and each wrapped observer forwards a change only if it clears that flag
 * first. Because the flag is shared, the first observer to run consumes the value and any others
 * see nothing, which is what the warning in observe reports.
 */
package en.ai.libcoremodel.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value set to it only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            LogUtils.wTag(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet makes the claim one-shot, so a later redelivery of the same value,
                // for example when the observer becomes active again, is dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag must be raised before super.setValue, because LiveData dispatches to active
        // observers inside that call.
        mPending.set(true);
        super.setValue(t);
    }

    //void 类型 Events
    @MainThread
    public void call() {
        // A null value fires the event for observers that only care that it happened.
        setValue(null);
    }
}
