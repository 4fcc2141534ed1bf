package item;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.dialog.language.TranslateLanguageDialogViewModel;

import command.BindingCommand;

/**
 * One language of the translate language picker (translate_language_item), shown by its language
 * name (getLanguageFrom, e.g. "韩文"). The languages already chosen on either side start in the
 * selected colour, the same one TranslateLanguageDialogViewModel.setPosition gives a tapped row.
 */
public class LanguageItemViewModel extends MultiItemViewModel<TranslateLanguageDialogViewModel> {
    public LanguagePerson person;
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Drawable> drawable = new ObservableField<>();

    public BindingCommand<Void> itemClick = new BindingCommand<>(() ->
            viewModel.setPosition(viewModel.observableList.indexOf(LanguageItemViewModel.this)));

    @SuppressLint("UseCompatLoadingForDrawables")
    public LanguageItemViewModel(@NonNull TranslateLanguageDialogViewModel viewModel, LanguagePerson person, boolean selected) {
        super(viewModel);
        this.person = person;
        text.set(person.getLanguageFrom());
        int color = selected ? R.color.color_3d5bff : R.color.color_222222;
        textColor.set(Utils.getApp().getColor(color));
        drawable.set(Utils.getApp().getDrawable(color));
    }

    public LanguagePerson getPerson() {
        return person;
    }
}
