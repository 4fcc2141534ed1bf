/*
 * Backs the home screen. On creation it fetches the user, the voiceType dictionary, the chat
 * questions for "th" and the word book total through HttpWrapper, with each result handled on the
 * main thread. It also exposes a paged list of scene items that LivePagedListBuilder builds from
 * SceneDataSource, which fetches server pages synchronously. A scene tap reaches setPosition,
 * which builds the opening ChatMessage and picks a LanguagePerson by matching the scene's voice
 * type against the dictionary. A question tap reaches setSentencePosition. The fetched user is
 * rebroadcast on the bus so that other screens update.
 */
package en.ai.spokenenglishtalk.ui.fragment.home;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.SceneList;
import en.ai.libcoremodel.entity.SentenceBean;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.activity.word_book.WordBookActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import voice.persona.PersonProvider;

public class HomeViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<String> weekStr = new ObservableField<>();
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<String> wordCount = new ObservableField<>();
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();
    public ObservableField<Drawable> isVoiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));

    public ObservableField<Boolean> isVoiceAnima = new ObservableField<>(false);
    public ObservableField<SentenceBean> sentence = new ObservableField<>();

    private SceneList.ListBean mTodayTopic;
    /**
     * The factory reuses this instance until the paging library invalidates it.
     */
    private SceneDataSource mDataSource;
    private AudioPlayer mAudioPlayer;
    /**
     * 声音类型
     */
    private List<DictData.Type> mVoiceTypes;
    /**
     * Starts as the "th" persona chosen in onCreate and is replaced whenever a LanguagePerson is
     * posted on the bus. freeTalkClick and setSentencePosition both pass it to ChatActivity.
     */
    public LanguagePerson mLanguagePerson;


    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand<Void> freeTalkClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ChatActivity.startWithPerson(mLanguagePerson);
        }
    });


    public BindingCommand<Void> wordBookClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            ActivityUtils.startActivity((WordBookActivity.class));
        }
    });

    public BindingCommand<Void> translateClick = new BindingCommand<>(new Action() {

        @Override
        public void call() {
            // Listeners registered for the "tab" token receive the value 1.
            Messenger.getDefault().send(1, "tab");
        }
    });

    public UiEvents uc = new UiEvents();

    @Override
    public void onCreate() {
        super.onCreate();
        // A persona posted on the bus later replaces both the displayed persona and
        // mLanguagePerson.
        Messenger.getDefault().register(this, LanguagePerson.class, languagePerson -> {
            languagePersonField.set(languagePerson);
            this.mLanguagePerson = languagePerson;
        });
        // The player is created with the activity that is on top when this view model is created.
        mAudioPlayer = new AudioPlayer(ActivityUtils.getTopActivity());
        getUserInfo();
        getDicData();
        List<LanguagePerson> languagePersons = PersonProvider.getLanguagePersons();
        // Only mLanguagePerson is set here, and languagePersonField changes only through the bus
        // listener. If several personas use "th" the last one wins; if none does, mLanguagePerson
        // stays null.
        for (LanguagePerson person : languagePersons) {
            if (person.getLanguageAbbreviation().equals("th")){
                mLanguagePerson = person;
            }
        }
        getQuestionData("th");
        getWordBookData();

    }

    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("voiceType")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dictData -> {
                    setDictData(dictData);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void getQuestionData(String language) {
        addSubscribe(HttpWrapper.getChatQuestion(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    setSentenceData(data);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    // The PRO banner is shown only to users who are not VIP.
                    if (userBean.getVip().isVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    // The bean is posted before it is cached, so listeners such as CenterViewModel
                    // update from this single request.
                    Messenger.getDefault().send(userBean);
                    SystemStateJudge.setUser(userBean);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    private void getWordBookData() {
        addSubscribe(HttpWrapper.wordBookData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Only the pagination total is used, so the label shows the total number of
                    // saved words rather than the size of one page.
                    wordCount.set(String.valueOf(data.getPagination().getTotal()));
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Serves both as the paging library's page size and as the page size sent to the server, which
     * keeps list positions aligned with server pages.
     */
    public static final int PER_PAGE = 10;

    /**
     * 数据分页的配置
     */
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(PER_PAGE)//第一次加载多少个
            .setMaxSize(10000).build();

    /**
     * Whenever the current data source is invalidated, the builder asks the factory for a new one
     * and publishes a fresh PagedList.
     */
    public LiveData<PagedList<SceneItemViewModel>> pagedList = new LivePagedListBuilder<>(new HomeDataSourceFactory(), config).build();

    public class HomeDataSourceFactory extends DataSource.Factory<Integer, SceneItemViewModel> {

        @NonNull
        @Override
        public DataSource<Integer, SceneItemViewModel> create() {
            // The cached source is returned while it is still valid. A new one is built after
            // invalidation, because an invalidated source cannot load again.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new SceneDataSource();
            }
            return mDataSource;
        }

    }

    public DiffUtil.ItemCallback<SceneItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<SceneItemViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SceneItemViewModel oldItem, @NonNull SceneItemViewModel newItem) {
            // Items match only when they are the same object, so every rebuilt page counts as new
            // items.
            return oldItem == newItem;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull SceneItemViewModel oldItem, @NonNull SceneItemViewModel newItem) {
            return oldItem.equals(newItem);
        }
    };


    /**
     * 加载数据源
     */
    public class SceneDataSource extends PositionalDataSource<SceneItemViewModel> {

        /**
         * 加载首页数据(第一次加载)
         */
        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<SceneItemViewModel> callback) {
            List<SceneItemViewModel> viewModels = new ArrayList();
            // The first load always requests server page 1 and waits for loadData to return.
            SceneList sceneList = loadData(1);
            if (sceneList != null && sceneList.getList() != null && !sceneList.getList().isEmpty()) {
                List<SceneList.ListBean> result = sceneList.getList();
                for (SceneList.ListBean entity : result) {
                    viewModels.add(new SceneItemViewModel(HomeViewModel.this, entity));
                }

            }
            if (!viewModels.isEmpty()) {
                // Passing position 0 and the server's total lets the list know its full size from
                // the first page.
                callback.onResult(viewModels, 0, sceneList.getPagination().getTotal());
            }

        }

        /**
         * 加载分页的数据(分页)
         */
        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<SceneItemViewModel> callback) {
            List<SceneItemViewModel> viewModels = new ArrayList();
            LogUtils.d("loadRange=" + params.startPosition, params.loadSize);
            int page;
            // Server pages are 1-based. With loadSize 10, start 10 gives page 2 and start 20 gives
            // page 3. A start that is not a multiple rounds up: start 15 gives 15 / 10 + 2 = 3.
            if (params.startPosition % params.loadSize != 0) {
                page = params.startPosition / params.loadSize + 2;
            } else {
                page = params.startPosition / params.loadSize + 1;
            }
            SceneList sceneList = loadData(page);
            if (sceneList.getList() != null && !sceneList.getList().isEmpty()) {
                List<SceneList.ListBean> result = sceneList.getList();
                for (SceneList.ListBean entity : result) {
                    viewModels.add(new SceneItemViewModel(HomeViewModel.this, entity));
                }

            }
            if (!viewModels.isEmpty()) {
                callback.onResult(viewModels);
            }

        }
    }

    private SceneList loadData(int page) {
        // The SceneList is returned directly, so the calling data-source method waits for the
        // response.
        return HttpWrapper.getSceneData(page, PER_PAGE);
    }

    public ObservableList<SceneItemViewModel> observableList = new ObservableArrayList<>();

    // variable id 5, scene item layout
    public ItemBinding<SceneItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_scene));
    /**
     * 问题
     */
    public ObservableList<ChatQuestionItemViewModel> observableSentenceList = new ObservableArrayList<>();

    // variable id 5, sentence item layout
    public ItemBinding<ChatQuestionItemViewModel> itemSentenceBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_everyday_sentence));

    public static class UiEvents {
        public SingleLiveEvent<Void> event = new SingleLiveEvent<>();
    }

    public void setPosition(int position, SceneList.ListBean sceneModel) {
        // The opening message carries the scene's prompt, id, description, background, cover and
        // English title, with socket type 1, and is marked read.
        ChatMessage message = new ChatMessage(1);
        message.setUpMsg(sceneModel.getPrompt());
        message.setPromptId(sceneModel.getId());
        message.setSocketType(1);
        message.setSceneDesc(sceneModel.getDescription());
        message.setBackground(sceneModel.getBackground());
        message.setSceneImageUrl(sceneModel.getCover());
        message.setSceneTitle(sceneModel.getTitleEn());
        message.setRead(true);
        // A scene with a null or empty language opens nothing.
        if (sceneModel.getLanguage() == null || sceneModel.getLanguage().isEmpty()) {

            return;
        }
        // While mVoiceTypes is null the loop runs over an empty list, and the chat starts with a
        // null persona.
        for (DictData.Type voiceType : mVoiceTypes != null ? mVoiceTypes : new ArrayList<DictData.Type>()) {
            if (Objects.equals(sceneModel.getVoiceType(), voiceType.getValue())) {
                LanguagePerson languagePerson = new LanguagePerson();
                // The remark is a comma-separated list read by position: online voice type, source
                // language, abbreviation, voice language. Missing trailing entries leave those
                // fields unset; for example, a two-entry remark sets only the voice type and the
                // source language.
                String[] languages = voiceType.getRemark().split(",");
                languagePerson.setCurVoiceOnline(voiceType.getEnName());
                if (languages.length >= 1) {
                    languagePerson.setCurVoiceTypeOnline(languages[0]);
                }
                if (languages.length >= 2) {
                    languagePerson.setLanguageFrom(languages[1]);
                }
                if (languages.length >= 3) {
                    languagePerson.setLanguageAbbreviation(languages[2]);
                }
                if (languages.length >= 4) {
                    languagePerson.setCurVoiceLanguageOnline(languages[3]);
                }
                // The first voice type whose value matches the scene's voice type decides the
                // persona.
                ChatActivity.startWithMessage(message, languagePerson);
                return;
            }
        }
        ChatActivity.startWithMessage(message, null);
    }


    private void setDictData(DictData dicData) {
        this.mVoiceTypes = dicData.getVoiceType();
    }

    private void setSentenceData(List<ChatQuestion> data) {
        // Skips a random count in the range 0 to size − 1 and takes the next item, so each
        // question is equally likely. An empty list yields nothing and nothing is added.
        Optional<ChatQuestion> ChatQuestionOptional = data.stream().skip((int) (data.size() * Math.random())).findFirst();
        if (ChatQuestionOptional.isPresent()) {
            ChatQuestion sentenceBean = ChatQuestionOptional.get();
            // The question is appended rather than replacing the list's contents.
            observableSentenceList.add(new ChatQuestionItemViewModel(this,sentenceBean));
        }
    }

    public void setSentencePosition(ChatQuestion sentenceBean) {
        // Uses mLanguagePerson, which is either the default "th" persona or one posted later on
        // the bus.
        ChatActivity.startWithQuestion(mLanguagePerson, sentenceBean);
    }


}
