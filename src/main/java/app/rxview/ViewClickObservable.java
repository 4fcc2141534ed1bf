package app.rxview;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import z4.g_2;

public final class ViewClickObservable extends z4.c<Object> {
  public final View view;

  public ViewClickObservable(View view) {
    this.view = view;
  }

  @Override public void p(g_2<? super Object> observer) {
    if (!k1.b_2.a(observer)) {
      return;
    }

    ClickDisposable listener = new ClickDisposable(view, observer);
    // The observer gets the disposable before the listener is set on the view.
    observer.onSubscribe(listener);
    view.setOnClickListener(listener);
  }

  public static final class ClickDisposable extends a5.a_2 implements View.OnClickListener {
    public final View view;
    public final g_2<? super Object> observer;

    public ClickDisposable(View view, g_2<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Emits only while a() returns false.
      if (!a()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    /**
     * Clears whatever click listener the view has at that moment, even one set by other code
     * later.
     */
    @Override public void b() {
      view.setOnClickListener(null);
    }
  }
}
