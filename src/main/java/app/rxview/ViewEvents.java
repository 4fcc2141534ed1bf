package app.rxview;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/** Static factory methods for creating observables of view events. */
public final class ViewEvents {
  /**
   * Create an observable of click events for {@code view}.
   * <p>
   * The emitted value is unspecified and should only be used as notification. Subscribing to
   * the returned observable installs a temporary {@link View.OnClickListener} into the view to
   * capture events.
   * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
   * to free this reference.
   * <p>
   * <em>Warning:</em> The created observable uses {@link View#setOnClickListener} to observe
   * clicks. Only one observable can be used for a view at a time.
   */
  @CheckResult
  @NonNull
  public static z4.c<Object> clicks(@NonNull View view) {
    k1.b_2.b(view, "view == null");

    // Each call returns a new observable; subscribing replaces any click listener already set on
    // the view.
    return new ViewClickObservable(view);
  }

  /**
   * Create an observable of long-click events for {@code view}.
   * <p>
   * The emitted value is unspecified and should only be used as notification. Subscribing to
   * the returned observable installs a temporary {@link View.OnLongClickListener} into the view to
   * capture events.
   * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
   * to free this reference.
   * <p>
   * <em>Warning:</em> The created observable uses {@link View#setOnLongClickListener} to observe
   * click. Only one observable can be used for a view at a time.
   */
  @CheckResult
  @NonNull
  public static z4.c<Object> longClicks(@NonNull View view) {
    k1.b_2.b(view, "view == null");

    // Passes a fixed predicate; a long click is emitted and consumed only when the predicate
    // returns true.
    return new ViewLongClickObservable(view, k1.a_2.b);
  }

}
