/*
 * Base view model that keeps an optional data model, the Rx subscriptions of its screen, and the
 * UI events its screen observes. The screen adds it as a lifecycle observer, and the owner-taking
 * callbacks forward to no-argument hooks that subclasses override. showDialog, dismissDialog and
 * finish fire the matching UIChangeLiveData events. onCleared disposes the subscriptions still
 * held when the view model goes away.
 */
package en.ai.libcoremodel.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;

import en.ai.libcoremodel.bus.event.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View model of a screen. The screen registers it as an observer of its lifecycle, which calls
 * {@link #onCreate()}, {@link #onPause()} and {@link #onDestroy()}; the screen reacts to the
 * events in {@link #getUc()}.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Null when the single-argument constructor is used, so subclasses created that way must not
     * rely on it.
     */
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    /**
     * Holds every subscription passed to addSubscribe until it is removed or onCleared clears it.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUc() {
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes the subscription and forgets it.
     */
    public void removeSubscribe(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    public void showDialog() {
        // BaseFragment observes this event and shows a wait dialog; dismissDialog fires the event
        // that closes it.
        uc.showDialogEvent.call();
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    /**
     * These hooks are empty here; subclasses override them rather than the owner-taking callbacks
     * below.
     */
    public void onCreate() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Only create, pause and destroy are forwarded; start, resume and stop keep
     * DefaultLifecycleObserver's empty defaults.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription still held, so none of them outlives the view model.
        mCompositeDisposable.clear();
    }

    /**
     * Events the screen of this view model reacts to.
     */
    public static class UIChangeLiveData {
        private final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dialogFragmentEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        /**
         * Makes the activity finish.
         */
        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        /**
         * Makes the dialog fragment dismiss itself.
         */
        public SingleLiveEvent<Void> getDialogFragmentEvent() {
            return dialogFragmentEvent;
        }
    }
}
