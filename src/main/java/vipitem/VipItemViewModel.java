/*
 * Wraps one Good as a list item. The constructor copies its four texts into observable fields
 * once, so later changes to the Good do not reach the screen. A listener on isSelected swaps
 * background and speed between the normal and selected resources. A tap asks the parent
 * VipViewModel to select this item by its current index.
 */
package vipitem;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.Good;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.vip.VipViewModel;

import command.BindingCommand;

/**
 * One good of the membership screen. VipViewModel marks the chosen one through isSelected (and
 * selectIcon); the item shows it with the selected background and the description in the selected
 * colour (speed holds that text colour).
 */
public class VipItemViewModel extends MultiItemViewModel<VipViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> extra = new ObservableField<>();
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> background = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.bg_vip_item_normal));
    public ObservableField<Integer> speed = new ObservableField<>(Utils.getApp().getColor(R.color.appUnSelectText));
    public ObservableField<Drawable> selectIcon = new ObservableField<>();
    public ObservableField<Boolean> isSelected = new ObservableField<>(false);

    /**
     * The index is looked up at tap time rather than stored, so it stays right if the list is
     * reordered; indexOf gives -1 once this item is no longer in observableList.
     */
    public BindingCommand<Void> command = new BindingCommand<Void>(() -> {
        viewModel.setPosition(viewModel.observableList.indexOf(this));
    });

    private final Good good;

    public VipItemViewModel(@NonNull VipViewModel viewModel, Good good) {
        super(viewModel);
        this.good = good;
        title.set(good.getTitle());
        subtitle.set(good.getSubtitle());
        description.set(good.getDescription());
        extra.set(good.getExtra());
        // The callback fires only on later set calls, so the starting state relies on the field
        // defaults above (normal background, unselected colour) matching isSelected's initial
        // false.
        isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Boolean.TRUE.equals reads a null value as not selected instead of failing on
                // unboxing.
                boolean selected = Boolean.TRUE.equals(isSelected.get());
                background.set(Utils.getApp().getDrawable(selected ? R.drawable.bg_vip_item_sel_bg : R.drawable.bg_vip_item_normal));
                speed.set(Utils.getApp().getColor(selected ? R.color.appPrimary : R.color.appUnSelectText));
            }
        });
    }

    /**
     * Only the id of the wrapped Good is exposed; the Good itself stays private to this item.
     */
    public String getGoodId() {
        return good.getId();
    }
}
