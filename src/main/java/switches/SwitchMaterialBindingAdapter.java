package switches;

import androidx.databinding.BindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import command.BindingCommand;

/**
 * Binding adapters of a Material switch.
 */
public class SwitchMaterialBindingAdapter {
    /**
     * Each change of the switch, by the user or by setSwitchState, runs the command with the new
     * state.
     */
    @BindingAdapter(value = {"onCheckedChangeCommand"}, requireAll = false)
    public static void setOnCheckedChangeCommand(SwitchMaterial switchMaterial, final BindingCommand<Boolean> command) {
        switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (command != null) {
                command.execute(isChecked);
            }
        });
    }

    @BindingAdapter(value = {"switchState"}, requireAll = false)
    public static void setSwitchState(SwitchMaterial switchMaterial, boolean checked) {
        switchMaterial.setChecked(checked);
    }
}
