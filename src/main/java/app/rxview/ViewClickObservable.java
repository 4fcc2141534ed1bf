/*
 * Turns clicks on one View into an RxJava Observable. Each subscription installs a ClickDisposable
 * as the view's click listener. It emits one notification per click until disposed, and then
 * removes itself from the view.
 */
package app.rxview;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewClickObservable extends Observable<Object> {
  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override public void subscribeActual(Observer<? super Object> observer) {
    // Off the main thread the subscription ends here, without touching the view.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    ClickDisposable listener = new ClickDisposable(view, observer);
    // onSubscribe runs before the listener is set, so the observer holds the disposable before any
    // click can arrive.
    observer.onSubscribe(listener);
    view.setOnClickListener(listener);
  }

  public static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {
    public final View view;
    public final Observer<? super Object> observer;

    public ClickDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Emits only while isDisposed() returns false.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override public void onDispose() {
      view.setOnClickListener(null);
    }
  }
}
