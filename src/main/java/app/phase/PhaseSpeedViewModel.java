/*
 * List-item view model for one speed option. It keeps the speed as an observable string for
 * binding, and its command reports this item's index in the parent's speed list through
 * setPositionSpeed.
 */
package app.phase;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel;

import command.BindingCommand;

public class PhaseSpeedViewModel extends MultiItemViewModel<PhaseViewModel> {
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> background = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>( Utils.getApp().getColor(R.color.appUnSelectText));
    public ObservableField<String> speed = new ObservableField<>();

    public BindingCommand<Void> command = new BindingCommand<Void>(() -> updatePosition());

    private void updatePosition() {
        // If this item is not in observableSpeedList, indexOf yields -1 and that value is passed
        // on.
        int positionSpeed = viewModel.observableSpeedList.indexOf(this);
        viewModel.setPositionSpeed(positionSpeed);

    }

    public PhaseSpeedViewModel(@NonNull PhaseViewModel viewModel, String speedValue) {
        super(viewModel);
        setSpeed(speedValue);
    }

    public float getSpeed(){
        // Parses the bound text, e.g. "1.5" gives 1.5f; a null value throws NullPointerException
        // and non-numeric text throws NumberFormatException.
        return  Float.parseFloat(speed.get().toString());
    }

    public final void setSpeed(String value) {
        speed.set(value);
    }


}
