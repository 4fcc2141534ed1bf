/*
 * List-item view model for one LanguagePerson on the phase screen. setPerson copies the person's
 * header image and name into observable fields for binding. A click looks up this item's index in
 * the parent's tone list and passes it to setTone.
 */
package app.phase;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseViewModel;

import command.Action;
import command.BindingCommand;

public class PersonItemViewModel extends MultiItemViewModel<PhaseViewModel> {
    /**
     * Starts with a default image; the constructor's setPerson call replaces it with the person's
     * header image.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> icon = new ObservableField<>( Utils.getApp().getDrawable(R.mipmap.articul_tone_mid));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> background = new ObservableField<>( Utils.getApp().getDrawable(R.mipmap.bg_shortcut_dialog));
    public ObservableField<Boolean> selected = new ObservableField<>(true);
    public ObservableField<Integer> textColor = new ObservableField<>( Utils.getApp().getColor(R.color.appPrimary));
    public ObservableField<String> name = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            //条目选择
            int positionTone = viewModel.observableToneList.indexOf(PersonItemViewModel.this);
            // indexOf compares the list entries with this item; if this item has been removed from
            // the list, setTone receives -1.
            viewModel.setTone(positionTone);
        }
    });

    public PersonItemViewModel(@NonNull PhaseViewModel viewModel, LanguagePerson item) {
        super(viewModel);

        setPerson(item);

    }


    public LanguagePerson person;

    public LanguagePerson getPerson() {
        return person;
    }

    /**
     * Final because the constructor calls it, so no subclass override can run before the subclass
     * is initialised; a null person throws NullPointerException.
     */
    public final void setPerson(LanguagePerson person) {
        this.person = person;
        icon.set(Utils.getApp().getDrawable(person.getHeaderImg()));
        name.set(person.getPersonName());
    }


}
