package app.rxview;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Functions;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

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
  public static Observable<Object> clicks(@NonNull View view) {
    Preconditions.checkNotNull(view, "view == null");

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
  public static Observable<Object> longClicks(@NonNull View view) {
    Preconditions.checkNotNull(view, "view == null");

    // Passes a fixed predicate; a long click is emitted and consumed only when the predicate
    // returns true.
    return new ViewLongClickObservable(view, Functions.CALLABLE_ALWAYS_TRUE);
  }

}
