package en.ai.libcoremodel.base;

import androidx.annotation.NonNull;

/**
 * View model of one row of a list whose rows are of several kinds; the row keeps the view model
 * of its screen and its kind, by which the list picks the row layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> {
    public VM viewModel;
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
