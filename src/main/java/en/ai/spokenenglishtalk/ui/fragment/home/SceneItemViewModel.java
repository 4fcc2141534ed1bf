/*
 * Item view model for one scene card in the home list. Binding a scene stores it, then looks up
 * the matching language person to fill the portrait, flag and language name fields. A click finds
 * this item's own index in the parent's observableList and passes it, with the scene, to
 * HomeViewModel.setPosition.
 */
package en.ai.spokenenglishtalk.ui.fragment.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.SceneList;

import java.util.List;
import java.util.stream.Collectors;

import command.Action;
import command.BindingCommand;
import voice.persona.PersonProvider;

public class SceneItemViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> subtitleText = new ObservableField<>();
    public ObservableField<SceneList.ListBean> sceneField = new ObservableField<>();
    public ObservableField<Integer> personImg = new ObservableField<>();
    public ObservableField<Integer> countryImg = new ObservableField<>();
    public ObservableField<String> language = new ObservableField<>();

    public SceneList.ListBean currentScene;

    public BindingCommand<Void> clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // indexOf compares against this item, and gives -1 if the item has been removed from
            // the list.
            int position = viewModel.observableList.indexOf(SceneItemViewModel.this);
            viewModel.setPosition(position, currentScene);
        }
    });

    public SceneItemViewModel(@NonNull HomeViewModel viewModel, SceneList.ListBean scene) {
        super(viewModel);
        bindScene(scene);
    }

    public final void bindScene(SceneList.ListBean scene) {
        sceneField.set(scene);
        currentScene = scene;
        loadLanguageInfo(scene);
    }

    public final void loadLanguageInfo(SceneList.ListBean scene) {
        // limit(size - 1) drops the provider's last entry, so with 5 persons only the first 4 are
        // searched; an empty provider list would make limit(-1) throw IllegalArgumentException.
        List<LanguagePerson> languagePersons = PersonProvider.getLanguagePersons().stream()
                .limit(PersonProvider.getLanguagePersons().size() - 1)
                .collect(Collectors.toList());

        if (scene.getLanguage() != null && !scene.getLanguage().isEmpty()) {
            for (LanguagePerson person : languagePersons) {
                // Only the scene's first language code is matched. With no match the three fields
                // stay unset, and because the loop never breaks, the last matching person wins.
                if (person.getLanguageAbbreviation().equals(scene.getLanguage().get(0))) {
                    personImg.set(person.getPersonImg());
                    countryImg.set(person.getCountryImg());
                    language.set(person.getLanguage());
                }
            }
        }
    }
}
