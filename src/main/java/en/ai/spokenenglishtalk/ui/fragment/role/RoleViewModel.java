/*
 * View model behind RoleFragment. onCreate starts two independent requests: one for the
 * "voiceType" dictionary and one for every spoken test. Both are observed on the main thread and
 * registered with addSubscribe. Test results replace observableList with TopicItemViewModel items
 * and post the new count through heightEvent. setPosition builds a ChatMessage from a chosen scene
 * and opens ChatActivity, attaching a LanguagePerson built from the voice type whose value matches
 * the scene's voiceType. The two requests are not ordered, so mVoiceTypes can still be null when
 * setPosition runs, and chat then opens with no person.
 */
package en.ai.spokenenglishtalk.ui.fragment.role;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsActivity;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import topicitem.TopicItemViewModel;

public class RoleViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    /**
     * Null until the dictionary request succeeds; it is read only by setPosition.
     */
    private List<DictData.Type> mVoiceTypes;
    //封装一个界面发生改变的观察者
    public RoleUiEvents uiEvents = new RoleUiEvents();
    //口语测试
    public ObservableList<TopicItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TopicItemViewModel> itemBinding = ItemBinding.of(5, R.layout.item_topic);


    public RoleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("voiceType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dictData -> setDictData(dictData),
                        throwable -> {
                            // On failure only a toast appears, and mVoiceTypes keeps its previous
                            // value.
                            toast(throwable.getMessage());
                        }));
    }


    /**
     * Every spoken test, of any type (no type filter).
     */
    private void getSpokenData() {
        addSubscribe(HttpWrapper.spokenData(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sceneList -> {
                    // Clearing first makes a repeated load replace the items instead of appending
                    // to them.
                    observableList.clear();
                    for (SceneList.ListBean bean : sceneList.getList()) {
                        observableList.add(new TopicItemViewModel(this, bean));
                    }
                    // The fragment sizes the pager to the item count.
                    uiEvents.heightEvent.setValue(observableList.size());
                }, throwable -> {
                    // A failed load leaves the list as it was and posts no height.
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDicData();
        getSpokenData();
    }

    /**
     * 开始口语测试
     */
    public void startTest(SceneList.ListBean bean) {
        // Delegates straight to TestQuestionsActivity with the chosen test.
        TestQuestionsActivity.start(bean);
    }

    /**
     * 点击场景以后聊天
     *
     * @param position  第几项
     * @param listBean
     */
    public void setPosition( int position, SceneList.ListBean listBean) {

        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(listBean.getPrompt());
        chatMessage.setPromptId(listBean.getId());
        chatMessage.setSocketType(1);
        chatMessage.setSceneDesc(listBean.getDescription());//场景描述
        chatMessage.setSceneImageUrl(listBean.getCover());//场景图片
        chatMessage.setSceneTitle(listBean.getTitleEn());//场景标题
        chatMessage.setRead(true);

        // A scene with a null or empty language list opens nothing at all.
        if (listBean.getLanguage() != null && !listBean.getLanguage().isEmpty()) {
            if (mVoiceTypes != null)
                for (DictData.Type t : mVoiceTypes) {
                    if (Objects.equals(listBean.getVoiceType(), t.getValue())) {
                        LanguagePerson languagePerson = new LanguagePerson();
                        // The remark is split on commas into up to four values; "x,y" sets only
                        // curVoiceTypeOnline to "x" and languageFrom to "y".
                        String[] str = t.getRemark().split(",");
                        languagePerson.setCurVoiceOnline(t.getEnName());
                        if (str.length >= 1)
                            languagePerson.setCurVoiceTypeOnline(str[0]);
                        if (str.length >= 2)
                            languagePerson.setLanguageFrom(str[1]);
                        if (str.length >= 3)
                            languagePerson.setLanguageAbbreviation(str[2]);
                        if (str.length >= 4)
                            languagePerson.setCurVoiceLanguageOnline(str[3]);
                        ChatActivity.startWithMessage(chatMessage, languagePerson);
                        // Returning here makes the first matching voice type win and skips the
                        // fallback below.
                        return;
                    }
                }

            // Reached when mVoiceTypes is null or no value matches, so chat opens with a null
            // person.
            ChatActivity.startWithMessage(chatMessage, null);
        }
    }

    private void setDictData(DictData dictData) {
        mVoiceTypes = dictData.getVoiceType();
    }

    /**
     * Holds one-shot events that the fragment observes.
     */
    public static class RoleUiEvents {
        //条目数量
        public SingleLiveEvent<Integer> heightEvent = new SingleLiveEvent<>();

    }

}
