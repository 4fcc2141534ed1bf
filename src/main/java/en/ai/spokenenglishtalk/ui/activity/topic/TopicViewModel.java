/*
 * Holds the state for the topic screen. setValue sets the title, keeps the type's value in mValue
 * and requests that topic's scenes; each result replaces observableTitleList, which the grid
 * renders with item_topic rows. refreshCommand reloads with the same mValue and drives
 * isFreshEnable. Item view models get this instance, so a tapped scene comes back through
 * setPosition, which opens a chat seeded with that scene. The toolbar's confirm button opens
 * PhaseActivity.
 */
package en.ai.spokenenglishtalk.ui.activity.topic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.phase.PhaseActivity;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.util.List;

import command.BindingCommand;
import topicitem.TopicItemViewModel;

public class TopicViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    public TopicViewModel.UiEvents uc = new TopicViewModel.UiEvents();
    /**
     * Pull-to-refresh handler. It reuses mValue, so setValue must have run first. The flag is set
     * to true after the request is subscribed, and because the result is delivered through the
     * main-thread scheduler, the callback that clears it runs later.
     */
    public BindingCommand<Void> refreshCommand = new BindingCommand<Void>(() -> {
        getTopicItem(this.mValue);
        isFreshEnable.set(true);
    });
    public ObservableList<TopicItemViewModel> observableTitleList = new ObservableArrayList<>();

    public ItemBinding<TopicItemViewModel> itemTitleBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_topic);
    });

    private int titlePosition = -1;

    public TopicViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Both outcomes clear isFreshEnable, so the refresh indicator stops on success or failure; a
     * failure also shows the error message and leaves the old list as it is.
     */
    private void getTopicItem(String value) {
        addSubscribe(HttpWrapper.topicData(value).observeOn(AndroidSchedulers.mainThread())
                .subscribe(sceneList -> {
                    setItemData(sceneList);
                    isFreshEnable.set(false);
                }, t -> {
                    isFreshEnable.set(false);
                    toast(t.getMessage());
                }));
    }

    private void setItemData(SceneList sceneList) {
        // Clearing first means a refresh replaces the rows instead of appending duplicates.
        observableTitleList.clear();
        for (SceneList.ListBean bean : sceneList.getList()) {
            observableTitleList.add(new TopicItemViewModel(this, bean));
        }
    }

    /**
     * Called from a tapped item. It copies the scene's prompt, id, description, icon and English
     * title into a new read ChatMessage and opens ChatActivity with it, so the chat begins from
     * that scene's prompt.
     */
    public void setPosition(SceneList.ListBean value) {
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(value.getPrompt());
        chatMessage.setPromptId(value.getId());
        chatMessage.setSocketType(0);
        chatMessage.setSceneDesc(value.getDescription());
        chatMessage.setSceneImageUrl(value.getIcon());
        chatMessage.setSceneTitle(value.getTitleEn());
        chatMessage.setRead(true);
        ChatActivity.startWithMessage(chatMessage, null);
    }


    /**
     * Topic value from the last setValue call, kept so that refreshes can query the same topic
     * again.
     */
    private String mValue;

    public void setValue(DictData.Type type) {
        setTitleText(type.getName());
        mValue = type.getValue();
        getTopicItem(type.getValue());
    }

    @Override
    public void confirmClick() {
        PhaseActivity.start(0);
    }

    public static class UiEvents {
        public SingleLiveEvent<List<DictData.Type>> typeListEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> indexEvent = new SingleLiveEvent<>();
    }
}
