/*
 * Backs the settings screen for voice tone, playback speed and the translate, read-through and
 * blur switches, reading and saving each through SystemStateJudge. onCreate fills the tone list
 * from PersonProvider and the speed list from the phaseSpeed string array. It restores the saved
 * choices through setTone and setPositionSpeed, then requests the "voiceType" dictionary, whose
 * result leaves through uc.voiceTypeEvent. positionTone and positionSpeed remember the highlighted
 * rows so that repeat selections are skipped. The switches save as soon as they change, and
 * confirmClick writes speed and switches once more before finishing.
 */
package en.ai.spokenenglishtalk.ui.activity.phase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import command.BindingAction;
import command.BindingCommand;
import command.BindingConsumer;

import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.DictData;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.phase.PhaseSpeedViewModel;
import app.phase.PersonItemViewModel;

import voice.persona.PersonProvider;

public class PhaseViewModel extends ToolbarViewModel<DataRepository> {

    private int position = -1; //音色选中下标
    /**
     * Stays -1 until setPositionSpeed applies an index; confirmClick skips saving the speed while
     * it is -1.
     */
    private int positionSpeed = -1; //播放速度选中下标
    /**
     * Starting at -1 makes the first setTone call apply even for index 0.
     */
    private int positionTone = -1; //音调选中下标
    private boolean isAutoTranslate; //自动翻译
    private boolean isReadCopy; //通读脚本

    public ObservableField<Boolean> blurField = new ObservableField<>(); //模糊
    public ObservableField<Boolean> translateField = new ObservableField<>(); //自动翻译
    public ObservableField<Boolean> readCopyField = new ObservableField<>(); //通读脚本

    /**
     * The background and text-colour pairs below keep these defaults only until initData resets
     * them from the saved tone value.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexMan = new ObservableField<>(Utils.getApp()
        .getDrawable(R.drawable.icon_voice_sex_man));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWoman = new ObservableField<>(Utils.getApp()
        .getDrawable(R.drawable.icon_voice_sex_woman));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexManBg = new ObservableField<>(Utils.getApp()
        .getDrawable(R.drawable.bg_phase_sel));
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> sexWomanBg = new ObservableField<>(Utils.getApp()
        .getDrawable(R.drawable.bg_phase_default));
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);
    public ObservableField<Integer> sexManTextColor = new ObservableField<>(Utils.getApp()
        .getColor(R.color.color_999));
    public ObservableField<Integer> sexWomanTextColor = new ObservableField<>(Utils.getApp()
        .getColor(R.color.black_333));
    public ObservableField<Boolean> isShowLanguage = new ObservableField<>(false); //是否显示语种选择


    /**
     * 性别选择否显示
     */
    public ObservableField<Boolean> isSexVisible = new ObservableField<>(false);

    /**
     * 播放速度列表
     */
    public ObservableList<PhaseSpeedViewModel> observableSpeedList = new ObservableArrayList<>();
    /**
     * Every speed row uses the same layout with its item bound to BR.viewModel; the tone list
     * below follows the same pattern.
     */
    public ItemBinding<PhaseSpeedViewModel> itemSpeedBinding = ItemBinding.of((itemBinding, position1, item1) -> {
        itemBinding.set(BR.viewModel, R.layout.item_phase_speed);
    });

    public ObservableList<PersonItemViewModel> observableToneList = new ObservableArrayList<>();
    public ItemBinding<PersonItemViewModel> itemToneBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.tone_item);
    });


    public UiEvents uc = new UiEvents();

    public static class UiEvents {
        /**
         * SingleLiveEvent delivers each value once; it carries the types from the "voiceType"
         * dictionary and is set in setDictData.
         */
        public SingleLiveEvent<List<DictData.Type>> voiceTypeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> toTalkEvent = new SingleLiveEvent<>(); //去对话
    }

    /**
     * 确认选择
     */
    public BindingCommand<Void> confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // positionSpeed points into observableSpeedList once setPositionSpeed has applied.
            if (positionSpeed >= 0) {
                SystemStateJudge.setVoiceSpeed(observableSpeedList.get(positionSpeed).getSpeed());
            }
            // The switch commands already saved these; confirm writes the current fields again,
            // then asks the base class to finish the screen.
            SystemStateJudge.setIsAutoTranslate(isAutoTranslate);
            SystemStateJudge.setIsReadCopy(isReadCopy);
            getUc().getFinishEvent().call();
        }
    });

    /**
     * 是否模糊
     */
    public BindingCommand<Boolean> isBlurClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            // Blur is saved at once and kept in no field, unlike translate and read-through, which
            // confirmClick writes again.
            SystemStateJudge.setIsAutoBlur(data);
        }
    });

    /**
     * 是否自动翻译
     */
    public BindingCommand<Boolean> isTranslateClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            isAutoTranslate = data;
            SystemStateJudge.setIsAutoTranslate(isAutoTranslate);
        }
    });

    /**
     * 是否通读脚本
     */
    public BindingCommand<Boolean> isRedCopyClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean data) {
            isReadCopy = data;
            SystemStateJudge.setIsReadCopy(isReadCopy);
        }
    });

    public BindingCommand toTalkClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.toTalkEvent.call();
        }
    });

    public PhaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The subscription is registered with addSubscribe, and observeOn moves the result to the main
     * thread so setDictData can use setValue; a failure only shows its message as a toast.
     */
    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("voiceType").observeOn(AndroidSchedulers.mainThread())
            .subscribe(dictData -> setDictData(dictData), throwable -> {
                toast(throwable.getMessage());
            }));
    }

    private void setDictData(final DictData data) {
        final List<DictData.Type> types = data.getVoiceType();
        uc.voiceTypeEvent.setValue(types);
    }

    /**
     * 初始化音色、开关与播放速度数据
     */
    private void initData() {
        // The tone list is rebuilt from scratch, one row per English person, each holding this
        // view model so rows can call back into setTone.
        final List<LanguagePerson> englishPersons = PersonProvider.getEnglishPersons();
        observableToneList.clear();

        for (LanguagePerson englishPerson : englishPersons) {
            final PersonItemViewModel toneItemViewModel = new PersonItemViewModel(this, englishPerson);
            observableToneList.add(toneItemViewModel);
        }

        // Restores the saved tone index and falls back to 0 when it is past the list end, e.g. a
        // saved 3 with two persons selects row 0.
        if (!observableToneList.isEmpty()) {
            int voiceToneSex = SystemStateJudge.getVoiceToneSex();
            if (voiceToneSex < observableToneList.size()) {
                setTone(voiceToneSex);
            } else {
                setTone(0);
            }
        }

        // With nothing saved, auto-translate defaults to true and blur to false.
        isAutoTranslate = SystemStateJudge.getIsAutoTranslate(true);
        isReadCopy = SystemStateJudge.getIsReadCopy();
        translateField.set(isAutoTranslate);
        readCopyField.set(isReadCopy);
        blurField.set(SystemStateJudge.getIsAutoBlur(false));

        // Reads the raw saved value, not the clamped index: 0 highlights the woman button, and any
        // other value highlights the man button.
        if (SystemStateJudge.getVoiceToneSex() == 0) {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_phase_default));
            sexManTextColor.set(Utils.getApp().getColor(R.color.color_999));

            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_phase_sel));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.black_333));
        } else {
            sexManBg.set(Utils.getApp().getDrawable(R.drawable.bg_phase_sel));
            sexManTextColor.set(Utils.getApp().getColor(R.color.black_333));

            sexWomanBg.set(Utils.getApp().getDrawable(R.drawable.bg_phase_default));
            sexWomanTextColor.set(Utils.getApp().getColor(R.color.color_999));
        }

        // Each entry must parse as a float, since Float.valueOf below throws NumberFormatException
        // on anything else.
        final String[] stringArray = Utils.getApp().getResources().getStringArray(R.array.phaseSpeed);
        observableSpeedList.clear();
        for (String s : stringArray) {
            final PhaseSpeedViewModel phaseSpeedViewModel = new PhaseSpeedViewModel(this, s);
            observableSpeedList.add(phaseSpeedViewModel);
        }
        final List<Float> floatList = Arrays.stream(Arrays.stream(stringArray)
                .map(Float::valueOf).toArray(Float[]::new)).collect(Collectors.toList());
        LogUtils.i(floatList.toArray());

        // indexOf compares Float values exactly, so the saved speed (default 1.0f) must equal one
        // array entry, e.g. "1.0" parses to 1.0f and matches at that entry's index.
        int indexOf = floatList.indexOf(SystemStateJudge.getVoiceSpeed(1.0f));
        LogUtils.i(indexOf);
        setPositionSpeed(indexOf);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPositionSpeed(int index) {
        // Re-selecting the highlighted row does nothing; otherwise the chosen row gets white text
        // on bg_phase_sel, every other row loses its background, and the speed is saved at once.
        if (index != positionSpeed) {
            PhaseSpeedViewModel current = observableSpeedList.get(index);
            current.textColor.set(Utils.getApp().getColor(R.color.white));
            current.background.set(Utils.getApp().getDrawable(R.drawable.bg_phase_sel));

            for (PhaseSpeedViewModel phaseSpeedViewModel : observableSpeedList) {
                if (phaseSpeedViewModel != current) {
                    phaseSpeedViewModel.textColor.set(Utils.getApp().getColor(R.color.color_black_0b1));
                    phaseSpeedViewModel.background.set(null);
                }
            }
            SystemStateJudge.setVoiceSpeed(observableSpeedList.get(index).getSpeed());
            positionSpeed = index;
        }
    }

    /**
     * current stays null when index equals positionTone, so a repeat selection neither saves nor
     * sends a message. A new index is saved under the same setting that initData reads to pick the
     * man or woman button. While the sex section is visible, the chosen LanguagePerson is sent
     * through Messenger with the token "tone_sex".
     */
    public void setTone(int index) {
        PersonItemViewModel current = null;
        if (index != positionTone) {
            current = observableToneList.get(index);
            current.textColor.set(Utils.getApp().getColor(R.color.color_black_0b1));
            current.background.set(Utils.getApp().getDrawable(R.drawable.bg_phase_sel));

            for (PersonItemViewModel obj : observableToneList) {
                if (obj != current) {
                    obj.textColor.set(Utils.getApp().getColor(R.color.color_black_0b1));
                    obj.background.set(Utils.getApp().getDrawable(R.drawable.bg_tone_default));
                }
            }
            SystemStateJudge.setVoiceToneSex(index);
            positionTone = index;
        }
        if (current != null) {
            if (Boolean.TRUE.equals(isSexVisible.get())) {
                final LanguagePerson languagePerson = current.getPerson();
                Messenger.getDefault().send(languagePerson, "tone_sex");
            }
        }
    }

    /**
     * initData runs first, so both lists and the saved selections exist before the dictionary
     * request starts.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initData();
        getDicData();
    }

    /**
     * Only type 0 shows the sex selection, and setTone sends "tone_sex" messages only while this
     * flag is true.
     */
    public void setType(int type) {
        isSexVisible.set(type == 0);
    }
}
