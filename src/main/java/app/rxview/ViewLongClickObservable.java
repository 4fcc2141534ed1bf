package app.rxview;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import java.util.concurrent.Callable;

import z4.g_2;

public final class ViewLongClickObservable extends z4.c<Object> {
  public final View view;
  public final Callable<Boolean> predicate;

  public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override public void p(g_2<? super Object> observer) {
    if (!k1.b_2.a(observer)) {
      return;
    }

    LongClickDisposable listener = new LongClickDisposable(view, predicate, observer);
    observer.onSubscribe(listener);
    view.setOnLongClickListener(listener);
  }

  public static final class LongClickDisposable extends a5.a_2 implements View.OnLongClickListener {
    public final View view;
    public final g_2<? super Object> observer;
    public final Callable<Boolean> predicate;

    public LongClickDisposable(View view, Callable<Boolean> predicate, g_2<? super Object> observer) {
      this.view = view;
      this.observer = observer;
      this.predicate = predicate;
    }

    /**
     * Returns true, consuming the long click, only when the predicate passes and a value is
     * emitted; otherwise the view handles it.
     */
    @Override public boolean onLongClick(View v) {
      if (!a()) {
        try {
          if (predicate.call()) {
            observer.onNext(Notification.INSTANCE);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }

      return false;
    }

    /**
     * Clears whatever long-click listener the view has at that moment.
     */
    @Override public void b() {
      view.setOnLongClickListener(null);
    }
  }
}
