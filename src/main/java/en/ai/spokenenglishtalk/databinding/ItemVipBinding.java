/*
 * Holds the five TextViews of a VIP row for the subclass, which passes them in already cast from
 * its mapped view array. The fields are final, so the set of views is fixed once the binding is
 * built.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vipitem.VipItemViewModel;

/**
 * Base binding for a VIP row with five TextViews and a bindable VipItemViewModel.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView extraView;

    /**
     * Set by the subclass's setViewModel, which marks dirty bit 6 and requests a rebind.
     */
    @Bindable
    public VipItemViewModel viewModel;

    public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView badgeView
            , TextView titleView
            , TextView descriptionView
            , TextView valueView
            , TextView extraView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
        this.extraView = extraView;
    }

}
