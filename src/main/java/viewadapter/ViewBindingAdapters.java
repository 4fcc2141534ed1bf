package viewadapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BindingAdapter;

import java.util.concurrent.TimeUnit;

import app.rxview.ViewEvents;
import command.BindingCommand;

/**
 * Binding adapters for any View: click commands, visibility, background and enabled state.
 * The generated bindings call these statics directly, some under more than one name.
 */
public class ViewBindingAdapters {
    /**
     * Throttle window used when no interval is given.
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command on each click. With isThrottleFirst, only the first click of each window
     * (intervalMillis, or CLICK_INTERVAL when null) runs it.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst", "throttleInterval"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, Long intervalMillis) {
        io.reactivex.Observable<Object> clicks = ViewEvents.clicks(view);
        if (isThrottleFirst) {
            clicks = clicks.throttleFirst(intervalMillis != null ? intervalMillis : CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        }
        clicks.subscribe(o -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    public static void bindClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, Long intervalMillis) {
        onClickCommand(view, clickCommand, isThrottleFirst, intervalMillis);
    }

    public static void setClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, Long intervalMillis) {
        onClickCommand(view, clickCommand, isThrottleFirst, intervalMillis);
    }

    public static void setOnClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, Long intervalMillis) {
        onClickCommand(view, clickCommand, isThrottleFirst, intervalMillis);
    }

    /**
     * Hands the long-pressed view to the command, e.g. as the anchor of a popup.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void onLongClickCommand(final View view, final BindingCommand<View> longClickCommand) {
        ViewEvents.longClicks(view).subscribe(o -> {
            if (longClickCommand != null) {
                longClickCommand.execute(view);
            }
        });
    }

    /**
     * Same as onLongClickCommand: a long press on a text whose words are tapped one by one
     * hands the view to the command.
     */
    public static void setViewCommand(View view, BindingCommand<View> viewCommand) {
        onLongClickCommand(view, viewCommand);
    }

    /**
     * Hands the clicked view to the command.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"onViewClickCommand"}, requireAll = false)
    public static void onViewClickCommand(final View view, final BindingCommand<View> clickCommand) {
        ViewEvents.clicks(view).subscribe(o -> {
            if (clickCommand != null) {
                clickCommand.execute(view);
            }
        });
    }

    /**
     * VISIBLE or GONE.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    @BindingAdapter(value = {"backgroundDrawable"}, requireAll = false)
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void bindBackground(View view, Drawable drawable) {
        setBackground(view, drawable);
    }

    @BindingAdapter(value = {"isEnabled"}, requireAll = false)
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
