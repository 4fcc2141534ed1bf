/*
 * Turns long clicks on one View into an Observable. Each subscription installs a
 * LongClickDisposable as the view's long-click listener. On every long click it asks the
 * predicate, and emits only when the predicate answers true.
 */
package app.rxview;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewLongClickObservable extends Observable<Object> {
  public final View view;
  public final Callable<Boolean> predicate;

  public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override public void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    LongClickDisposable listener = new LongClickDisposable(view, predicate, observer);
    observer.onSubscribe(listener);
    view.setOnLongClickListener(listener);
  }

  public static final class LongClickDisposable extends MainThreadDisposable implements View.OnLongClickListener {
    public final View view;
    public final Observer<? super Object> observer;
    public final Callable<Boolean> predicate;

    public LongClickDisposable(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
      this.predicate = predicate;
    }

    @Override public boolean onLongClick(View v) {
      if (!isDisposed()) {
        try {
          // True means the click is reported and consumed; false falls through to return false,
          // which leaves the view's own long-click handling to run.
          if (predicate.call()) {
            observer.onNext(Notification.INSTANCE);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error, and dispose removes the listener
          // so no further long clicks are seen.
          observer.onError(e);
          dispose();
        }
      }

      return false;
    }

    @Override public void onDispose() {
      view.setOnLongClickListener(null);
    }
  }
}
