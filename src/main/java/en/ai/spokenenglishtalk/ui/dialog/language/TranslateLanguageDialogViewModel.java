/*
 * Holds the language list for the translate-language dialog and tracks the user's current pick.
 * setData rebuilds the list from PersonProvider, skipping the Chinese entry and flagging entries
 * whose source language equals either current language. setPosition takes a tapped index and
 * recolours that row in the accent colour, resetting all other rows. It then remembers the index
 * and publishes the chosen person, or null on a repeat tap, through uc.selectEvent for the dialog
 * to observe.
 */
package en.ai.spokenenglishtalk.ui.dialog.language;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.Utils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import item.LanguageItemViewModel;
import voice.persona.PersonProvider;

import java.util.List;

import command.Action;
import command.BindingCommand;

public class TranslateLanguageDialogViewModel extends BaseViewModel<DataRepository> {
    //当前选择item position
    private int mPosition = -1;


    //关闭按钮
    public BindingCommand<Void> backClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            getUc().getDialogFragmentEvent().call();
        }
    });
    /**
     * Rebuilt by setData, so indices passed to setPosition refer to this filtered list.
     */
    public ObservableList<LanguageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same item layout, with the item bound to its viewModel variable.
     */
    public ItemBinding<LanguageItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.translate_language_item));

    public UiEvents uc = new UiEvents();

    public static class UiEvents {
        /**
         * Carries the chosen LanguagePerson, or null when the same row is tapped twice in a row.
         */
        public SingleLiveEvent<LanguagePerson> selectEvent = new SingleLiveEvent<>();
    }

    public TranslateLanguageDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }
    public void setData(String fromLanguage,String toLanguage){
        // Clearing first keeps repeated calls from appending a second copy of every entry.
        observableList.clear();
        List<LanguagePerson> languagePersons = PersonProvider.getLanguagePersons();
        for (int i = 0; i < languagePersons.size(); i++) {
            LanguagePerson languagePerson = languagePersons.get(i);
            // Entries whose language is exactly "中文" are left out, so list positions do not line
            // up with PersonProvider's indices.
            if ("中文".equals(languagePerson.getLanguage()))continue;
            // Example: with from "en" and to "ja", an entry whose languageFrom is "fr" is added
            // with false, while an "en" or "ja" entry falls through and is added with true.
            if (!languagePerson.getLanguageFrom().equals(fromLanguage) && !languagePerson.getLanguageFrom().equals(toLanguage)) {
                observableList.add(new LanguageItemViewModel(this, languagePerson, false));
                continue;
            }
            observableList.add(new LanguageItemViewModel(this, languagePerson, true));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        LanguageItemViewModel languageItemViewModel = null;
        // A different row is highlighted in color_3d5bff and every other row is reset to
        // color_222222. Tapping the row already stored in mPosition goes to the else branch
        // instead, which changes no colours and leaves languageItemViewModel null.
        if (position != mPosition) {
            languageItemViewModel = observableList.get(position);
            languageItemViewModel.textColor.set(Utils.getApp().getColor(R.color.color_3d5bff));
            // The drawable is built from the same colour resource as the text, giving a plain fill
            // that matches the text colour.
            languageItemViewModel.drawable.set(Utils.getApp().getDrawable(R.color.color_3d5bff));
            for (LanguageItemViewModel item : observableList) {
                if (item != languageItemViewModel) {
                    item.textColor.set(Utils.getApp().getColor(R.color.color_222222));
                    item.drawable.set(Utils.getApp().getDrawable(R.color.color_222222));
                }
            }
        }
        else{
            // Example: tapping 2, then 2 again, first stores 2 and sends row 2's person, then
            // stores -1 and sends null; a third tap on 2 selects it again.
            position = -1;
        }
        mPosition = position;
        uc.selectEvent.setValue(languageItemViewModel == null ? null : languageItemViewModel.getPerson());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
