package swiperefresh;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import command.BindingCommand;

/**
 * Binding adapter for SwipeRefreshLayout. The generated bindings call it under more than one
 * name.
 */
public class SwipeRefreshBindingAdapter {
    /**
     * A pull runs the command; refreshing shows or hides the spinner, so the view model ends a
     * refresh by setting it to false.
     */
    @BindingAdapter(value = {"onRefreshCommand", "refreshing"}, requireAll = false)
    public static void onRefreshCommand(SwipeRefreshLayout swipeRefreshLayout, final BindingCommand<Void> onRefreshCommand, boolean refreshing) {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public static void bindRefresh(SwipeRefreshLayout swipeRefreshLayout, BindingCommand<Void> onRefreshCommand, boolean refreshing) {
        onRefreshCommand(swipeRefreshLayout, onRefreshCommand, refreshing);
    }
}
