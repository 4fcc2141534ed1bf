/*
 * Abstract base for an explanation row: it keeps the single TextView and a bindable
 * TranslateItemViewModel that the subclass binds into it.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.translate.TranslateItemViewModel;

public abstract class ItemTranslateExplainBinding extends ViewDataBinding {

    @NonNull
    public final TextView explainView;

    /**
     * Assigned by the subclass's setViewModel, which then schedules a rebind.
     */
    @Bindable
    public TranslateItemViewModel viewModel;

    public ItemTranslateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView explainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainView = explainView;
    }

}
