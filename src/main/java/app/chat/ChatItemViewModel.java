/*
 * Backs one row of the chat list: it holds observable fields that the row layout binds to and
 * commands that the layout fires. It carries a message through speech recognition, speech
 * synthesis, an AI reply over a socket, translation, grammar scoring and pronunciation scoring.
 * The constructor runs setupMessage, which picks a path from the message type and its read and
 * audio flags. Work is started on shared singletons (recognizer, synthesizer, socket client,
 * translator, evaluator) or on the parent ChatViewModel, with this item passed along. Each result
 * is written into message and saved through updateMsgRecord. A type 7 item's blur is lifted only
 * once its voice has stopped and its text is marked read.
 */
package app.chat;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import command.Action;
import command.BindingCommand;
import command.ValueCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import en.ai.libcoremodel.base.BaseBottomDialogFragment;
import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.entity.IseResult;
import en.ai.libcoremodel.entity.LanguagePerson;
import en.ai.libcoremodel.entity.UserMessage;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatViewModel;
import en.ai.spokenenglishtalk.ui.activity.word.LookWordActivity;
import en.ai.spokenenglishtalk.ui.dialog.optimize.SentenceOptimizeDialog;
import en.ai.spokenenglishtalk.ui.dialog.readAfter.ReadAfterDialog;
import en.ai.spokenenglishtalk.ui.dialog.word.WordDialog;

import java.util.ArrayList;
import java.util.List;

import listener.AudioListener;
import listener.RecognizeListener;
import listener.SocketListener;
import listener.TranslateCallback;

import menu.MenuCallback;
import menu.WordMenuPopup;

import socket.ChatSocketClient;

import speech.SpeechEvaluator2;
import speech.TtsSynthesizer;
import speech.VoiceRecognizer;

import com.kongzue.dialogx.style.MaterialStyle;

import util.ClipboardUtil;
import util.JsonUtil;

import translate.TranslateManager;

import xml.ResultWrapper;

/**
 * Extends MultiItemViewModel so the parent can keep it in observableList; viewModel is the owning
 * ChatViewModel, and every playback, scoring and saving call goes through it.
 */
public class ChatItemViewModel extends MultiItemViewModel<ChatViewModel> {
    /**
     * 消息
     */
    public ObservableField<ChatMessage> messageField = new ObservableField<>();
    /**
     * Trimmed text of the message, set by setMessageContent; it stays null until a message with
     * non-null text arrives.
     */
    public ObservableField<String> textField = new ObservableField<>();
    public ObservableField<String> placeholderField = new ObservableField<>("");
    /**
     * Starts true, is set true while an audio message is being recognized, and is set false once
     * text is applied or a translation fails.
     */
    public ObservableField<Boolean> showTextField = new ObservableField<>(true);
    /**
     * True for a type 8 recording; parseEvaluation also sets it true whenever an evaluation is
     * parsed.
     */
    public ObservableField<Boolean> audioField = new ObservableField<>(false);
    /**
     * True for a type 7 item from setupMessage until completeCommand marks its text as read.
     */
    public ObservableField<Boolean> recordingField = new ObservableField<>(false);
    /**
     * Toggled by grammarCommand and used there as the open or closed state of the grammar panel;
     * grammar is fetched or shown only on the click that makes it true.
     */
    public ObservableField<Boolean> permissionField = new ObservableField<>(false);
    /**
     * Icon for whole-text playback: the green animation while playVoiceUrl plays, and the idle
     * animation after playCommand stops or stopPlayback runs.
     */
    public ObservableField<Drawable> speakerIconField = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));

    /**
     * True while audio started by playVoiceUrl is playing; playCommand reads it to choose between
     * stopping and starting.
     */
    public ObservableField<Boolean> playingField = new ObservableField<>(false);
    /**
     * Translation panel state, flipped on each translateCommand click and forced false when
     * translation fails.
     */
    public ObservableField<Boolean> translatingField = new ObservableField<>(false);
    /**
     * 翻译loading
     */
    public ObservableField<Boolean> translateLoadingField = new ObservableField<>(false);
    /**
     * 语法 loading
     */
    public ObservableField<Boolean> grammarLoadingField = new ObservableField<>(false);
    /**
     * Translated text, taken from the message cache or from the first entry of a fresh
     * translation.
     */
    public ObservableField<String> translationField = new ObservableField<>("");
    /**
     * Corrected sentence from the grammar check; resendCommand practises it and grammarPlayCommand
     * reads it aloud.
     */
    public ObservableField<String> grammarLogicField = new ObservableField<>("");
    /**
     * Total pronunciation score cut to a whole number, e.g. "73.9" gives "73".
     */
    public ObservableField<String> scoreField = new ObservableField<>("");
    /**
     * Has no initial value, so it stays null until setMessageContent or setGrammarScore fills it.
     */
    public ObservableField<String> grammarScoreField = new ObservableField<>();

    /**
     * Icon for playback of the message's own media file, switched by togglePlayVoice and reset by
     * stopPlayback and setupMessage.
     */
    public ObservableField<Drawable> playIconField = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
    /**
     * 音频播放状态
     */
    public ObservableField<Boolean> playStateField = new ObservableField<>(false);
    /**
     * Icon for reading the corrected sentence aloud; it is green while grammarPlayCommand's audio
     * loads or plays.
     */
    public ObservableField<Drawable> speakerIconAltField = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
    /**
     * True from grammarPlayCommand's start until stopPlayback runs or synthesis fails.
     */
    public ObservableField<Boolean> loadingVoiceField = new ObservableField<>(false);
    /**
     * Quota notice; setupMessage replaces it for type 5 items with the count taken from the
     * parent.
     */
    public ObservableField<String> freeMsgField = new ObservableField<>("今日免费对话7次已用完，开通会员可以无限对话!");
    /**
     * Set true before synthesis when the auto-blur setting is on; only updateBlurState clears it.
     */
    public ObservableField<Boolean> blurField = new ObservableField<>(false);
    /**
     * Set false while a word or sentence dialog is open and true again when it is dismissed.
     */
    public ObservableField<Boolean> wordDialogField = new ObservableField<>(false);
    /**
     * Set false when wordClickCommand opens its dialog and true when that dialog is dismissed;
     * sentenceClickCommand leaves it alone.
     */
    public ObservableField<Boolean> wordLoadingField = new ObservableField<>(false);
    /**
     * 0 for English or when no language is set, 1 for "zh" or "ja", 2 for any other abbreviation.
     */
    public ObservableField<Integer> languageLevelField = new ObservableField<>();
    /**
     * 阅读朗读状态
     */
    public ObservableField<Boolean> readField = new ObservableField<>(false);
    /**
     * Content of every word that highlightErrors flags, in the order found; this class only
     * appends to it.
     */
    public ObservableList<String> errorWords = new ObservableArrayList<>();
    /**
     * 播放/停止本条语音
     */
    public BindingCommand<Void> clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //点击状态
            togglePlayVoice(message);
        }
    });
    /**
     * 整条文本念
     */
    public BindingCommand<Void> playCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A running whole-text playback is stopped: the flag and icon return to idle and the
            // parent's shared player is halted.
            if (Boolean.TRUE.equals(playingField.get())) {
                playingField.set(false);
                speakerIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
                viewModel.stopPlayVoice();
            } else {
                // With no saved AI voice URL the text is synthesized first (Korean through the
                // parent, others through TtsSynthesizer) and the URL is stored; otherwise the
                // saved URL is replayed.
                if (TextUtils.isEmpty(message.getAiVoice())) {
                    //TTS语音
                    playAiKoVoice(message);
                } else {
                    //AI语音
                    playVoiceUrl(message.getAiVoice());
                }
            }
        }
    });
    /**
     * 翻译
     */
    public BindingCommand<Void> translateCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // From the initial false, the first click opens the panel. A cached translation on the
            // message is reused; when none is cached a request starts and translateLoadingField
            // stays on until the callback clears it.
            translatingField.set(Boolean.FALSE.equals(translatingField.get()));
            if (TextUtils.isEmpty(message.getTranslate())) {
                translateLoadingField.set(true);
                translateText();
            } else {
                translationField.set(message.getTranslate());
            }
        }
    });

    /**
     * 跟读
     */
    public BindingCommand optimizeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens ReadAfterDialog for this message, but only after record permission is
            // explained and granted.
            checkRecordPermission(message);
        }
    });

    /**
     * 语法纠正
     */
    public BindingCommand<Void> grammarCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Flips the grammar panel; with the initial false, the first click makes it true.
            permissionField.set(Boolean.FALSE.equals(permissionField.get()));

            // When nothing is cached, the grammar request is sent only on the click that opens the
            // panel; when a result is cached it is copied into the field on opening, and closing
            // does neither.
            if (TextUtils.isEmpty(message.getGrammarLogic())) {
                if ((Boolean.TRUE.equals(permissionField.get()))) {
                    grammarLoadingField.set(true);
                    optimizeGrammarNow();
                }
            } else {
                if ((Boolean.TRUE.equals(permissionField.get()))) {
                    grammarLogicField.set(message.getGrammarLogic());
                }
            }
        }
    });

    /**
     * 学说口语
     */
    public BindingCommand<Void> readAfterCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Sentence optimization dialog bound to the activity on top of the stack.
            BaseBottomDialogFragment dialog = SentenceOptimizeDialog.newInstance(message);
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
        }
    });

    /**
     * 查词 - 触发菜单
     */
    public BindingCommand<View> lookUpCommand = new BindingCommand<>(view -> {
        // The clicked view is the anchor for the popup menu.
        showWordPopup(view);
    });

    /**
     * 读完
     */
    public BindingCommand<Void> completeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Marks the text as read, ends the recording state and reports the message to the
            // parent; the blur is lifted only if voiceStopped is already true.
            LogUtils.e("isTextComplete");
            readField.set(Boolean.TRUE);
            recordingField.set(Boolean.FALSE);
            textCompleted = true;
            viewModel.setSystemRecordMsg(message);
            updateBlurState();
        }
    });

    /**
     * 弹出菜单：复制/查词/删除/跟读
     */
    private void showWordPopup(View view) {
        // Both the popup and its callback get this item's current message; the callback holds this
        // item so menu actions can reach message, language and the parent list.
        WordMenuPopup popup = new WordMenuPopup(messageField.get());
        popup.setCancelable(true);
        MenuCallback menuCallback = new ChatItemMenuCallback(this, popup);
        popup.setCallback(menuCallback);
        popup.show(view, messageField.get());
    }

    /**
     * 查单词
     */
    public BindingCommand<String> wordClickCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            LogUtils.i("s");
            wordDialogField.set(false);
            wordLoadingField.set(false);
            WordDialog dialog;
            // The lookup language is the parsed languageFrom, or TranslateManager's default when
            // the message had no language.
            if (language == null) {
                dialog = WordDialog.newInstance(s, TranslateManager.DEFAULT_LANGUAGE);
            } else {
                dialog = WordDialog.newInstance(s, language.getLanguageFrom());
            }
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            // The dismiss listener is attached after show; on dismiss both the loading and dialog
            // flags go back to true.
            dialog.setDismissListener(this::onWordDialogDismiss);
        }
        private void onWordDialogDismiss() {
            wordLoadingField.set(true);
            wordDialogField.set(true);
        }
    });

    public BindingCommand<String> sentenceClickCommand = new BindingCommand<>(new ValueCallback<String>() {
        @Override
        public void call(String s) {
            LogUtils.i("s");
            wordDialogField.set(false);
            WordDialog dialog;
            // Same lookup as wordClickCommand, but only wordDialogField is toggled around the
            // dialog.
            if (language == null) {
                dialog = WordDialog.newInstance(s, TranslateManager.DEFAULT_LANGUAGE);
            } else {
                dialog = WordDialog.newInstance(s, language.getLanguageFrom());
            }
            dialog.init(ActivityUtils.getTopActivity());
            dialog.show();
            dialog.setDismissListener(this::onWordDialogDismiss);
        }
        private void onWordDialogDismiss() {
            wordDialogField.set(true);
        }
    });

    public BindingCommand<Void> vipCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The parent handles the membership flow.
            viewModel.openVip();
        }
    });
    public BindingCommand resendCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Builds a new message from the corrected sentence so read-after practice uses it;
            // language, AI voice and recording path are copied from the current message, which is
            // left unchanged.
            ChatMessage msg = new ChatMessage();
            msg.setText(grammarLogicField.get());
            msg.setLanguageFrom(message.getLanguageFrom());
            msg.setAiVoice(message.getAiVoice());
            msg.setMediaFilePath(message.getMediaFilePath());
            checkRecordPermission(msg);
        }
    });

    public BindingCommand grammarPlayCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Does nothing until a corrected sentence exists; otherwise it shows the loading state
            // and a green icon before audio is requested.
            if (!TextUtils.isEmpty(grammarLogicField.get())) {
                loadingVoiceField.set(Boolean.TRUE);
                speakerIconAltField.set(Utils.getApp().getDrawable(R.drawable.voice_anima_green));
                // Korean goes through the parent's text-to-voice with the online voice type; any
                // other language, or none, goes through playTextVoice, which falls back to default
                // synthesis when language is null.
                if (language != null && language.getLanguageAbbreviation().equals("ko")) {
                    viewModel.textToKoVoice(grammarLogicField.get(),language.getCurVoiceTypeOnline(),ChatItemViewModel.this);
                } else {
                    playTextVoice(grammarLogicField.get(), language);
                }
            }
        }
    });

    /**
     * Current message, read by all commands and callbacks; setupMessage and setMessageContent
     * replace it.
     */
    public ChatMessage message;
    /**
     * Parsed from the message's languageFrom JSON in setupMessage; null when that string is empty,
     * and each caller then uses a default.
     */
    public LanguagePerson language;
    /**
     * 文本已读完
     */
    public boolean textCompleted;
    /**
     * 语音播报完成
     */
    public boolean voiceStopped;
    /**
     * Because setupMessage runs here, creating an item starts its recognition, synthesis or socket
     * request at once.
     */
    public ChatItemViewModel(@NonNull ChatViewModel viewModel, ChatMessage msg) {
        super(viewModel);
        this.setupMessage(msg);
    }

    public void togglePlayVoice(ChatMessage msg) {
        // A true playStateField means own-file playback is running, so this stops the shared
        // player and resets the icon; otherwise it marks playback on and passes msg's media path
        // and this item to the parent.
        if (Boolean.TRUE.equals(playStateField.get())) {
            viewModel.stopPlayVoice();
            playStateField.set(Boolean.FALSE);
            playIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
        } else {
            playStateField.set(Boolean.TRUE);
            playIconField.set(Utils.getApp().getDrawable(R.drawable.voice_anima_green));
            viewModel.playVoice(msg.getMediaFilePath(), ChatItemViewModel.this);
        }
    }

    /**
     * Plays the AI voice, copies its URL onto the current message and saves the record, so
     * playCommand can later replay the URL.
     */
    public void playAiVoiceMessage(ChatMessage msg) {
        playVoiceUrl(msg.getAiVoice());
        message.setAiVoice(msg.getAiVoice());
        viewModel.updateMsgRecord(message);
    }
    /**
     * 设置文本消息
     */
    public final void setMessageContent(ChatMessage msg) {
        // msg must be non-null: only the text copy checks for null, and getType is read without a
        // check.
        message = msg;
        showTextField.set(false);

        if (msg != null && msg.getText() != null) {
            textField.set(msg.getText().trim());
        }
        // Type 8 items are recordings: an audio one re-parses any saved evaluation so its score
        // and highlights reappear, and every type 8 item is saved again.
        if (msg.getType() == 8) {
            if (msg.isAudio()) {
                audioField.set(Boolean.TRUE);
                String result = msg.getEvaluatorResult();
                if (result != null) {
                    parseEvaluation(result);
                }
            } else {
                audioField.set(Boolean.FALSE);
            }

            viewModel.updateMsgRecord(msg);
        }
        // Copied for every message type, so a null grammar score clears the field.
        grammarScoreField.set(msg.getGrammarScore());
    }

    public final void recognizeSpeech(ChatMessage msg) {
        // The engine is "16k_" plus the language abbreviation, e.g. "en" gives "16k_en"; without a
        // language the recognizer's default engine is used. The listener is attached after
        // recognize is called.
        VoiceRecognizer recognizer = VoiceRecognizer.getInstance();
        if (language != null) {
            LogUtils.i("语音识别=" + language.getLanguageAbbreviation());
            recognizer.recognize(msg, "16k_" + language.getLanguageAbbreviation());
        } else {
            LogUtils.i("语音识别=" + VoiceRecognizer.DEFAULT_ENGINE);
            recognizer.recognize(msg, VoiceRecognizer.DEFAULT_ENGINE);
        }
        recognizer.setListener(new RecognizeListener() {
            @Override
            public void onResult(ChatMessage result) {
                // Shows the recognized text, hands it to the parent after 100 ms, requests a
                // grammar score and then scores pronunciation against the recording in result.
                messageField.set(result);
                msg.setText(result.getText());
                setTextMessage(msg);
                scoreGrammarNow(msg);
                evaluateSpeech(result);
            }

            @Override
            public void onError() {
                // Recognition failure removes this item from the parent list.
                viewModel.removeData(ChatItemViewModel.this);
            }
        });
    }

    public void setMediaFilePath2(String mediaFilePath) {
        // Stores the path on the current message, starts own-file playback, then redraws, which
        // saves the message again when it is type 8.
        message.setMediaFilePath(mediaFilePath);
        togglePlayVoice(message);
        refreshMessageNow(message);
        LogUtils.i("msg===","setMediaFilePath");
    }

    public final void setTextMessage(ChatMessage message) {
        LogUtils.i("setTextMsg");
        // Redraws first, then after 100 ms hands the message to the parent's setUserMessage on the
        // UI thread.
        setMessageContent(message);
       ThreadUtils.runOnUiThreadDelayed(() -> pushUserMessage(message),100L);
    }
    /**
     * 解析语音评测结果
     */
    public final void parseEvaluation(String result) {
        // The raw evaluator output is rebuilt by ResultWrapper into a string that JsonUtil maps to
        // IseResult. The nested chain down to read_chapter must be present, and total_score must
        // be numeric.
        String resultString = new ResultWrapper.ResultBuilder(result).build().toString();
        IseResult iseResult = JsonUtil.fromJson(resultString, IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapterBean = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        audioField.set(Boolean.TRUE);
        // Parsed as a double and cast to int, so "88.5" becomes 88 and then "88".
        scoreField.set(String.valueOf((int) Double.parseDouble(readChapterBean.getTotal_score())));
        parseReadResult(iseResult);
    }

    public final void parseReadResult(IseResult iseResult) {
        // sentence is untyped because it is either one object or a list; a string form starting
        // with '[' selects the list branch, and each entry is converted again through JSON.
        Object sentence = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter().getSentence();
        List<IseResult.IseWord> scoredWords = new ArrayList<>();
        if (sentence.toString().trim().charAt(0) == '[') {
            List<IseResult.SentenceBean> sentenceBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(sentence), JsonUtil.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean sentenceBean : sentenceBeans) {
                // word_count is text; above 1, word is a list handled entry by entry; otherwise
                // word is a single object whose syll is normalized to a list in the same way.
                int word_count = Integer.parseInt(sentenceBean.getWord_count());
                if (word_count > 1) {
                    List<IseResult.IseWord> iseWords = JsonUtil.fromJsonByType(JsonUtil.toJson(sentenceBean.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                    iseWords.forEach(iseWord -> addScoredWordFirst(scoredWords, iseWord));
                } else {
                    IseResult.IseWord iseWord = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                    Object syll = iseWord.getSyll();
                    // A word without syll is skipped, so every word passed on has a non-null
                    // syllable list.
                    if (syll != null) {
                        if (syll.toString().trim().charAt(0) == '[') {
                            List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                            iseWord.setSyllBean(syllBeans);
                        } else {
                            IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                            List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                            syllBeans.add(syllBean);
                            iseWord.setSyllBean(syllBeans);
                        }
                        scoredWords.add(iseWord);
                    }
                }
            }
        } else {
            // Single-sentence form, handled like one entry of the list branch.
            IseResult.SentenceBean sentenceBean = JsonUtil.fromJson(JsonUtil.toJson(sentence), IseResult.SentenceBean.class);
            int word_count = Integer.parseInt(sentenceBean.getWord_count());
            if (word_count > 1) {
                List<IseResult.IseWord> iseWords = JsonUtil.fromJsonByType(JsonUtil.toJson(sentenceBean.getWord()), JsonUtil.getListType(IseResult.IseWord.class));
                iseWords.forEach(iseWord -> addScoredWordSecond(scoredWords, iseWord));
            } else {
                IseResult.IseWord iseWord = JsonUtil.fromJson(JsonUtil.toJson(sentenceBean.getWord()), IseResult.IseWord.class);
                Object syll = iseWord.getSyll();
                if (syll != null) {
                    if (syll.toString().trim().charAt(0) == '[') {
                        List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                        iseWord.setSyllBean(syllBeans);
                    } else {
                        IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                        syllBeans.add(syllBean);
                        iseWord.setSyllBean(syllBeans);
                    }
                    scoredWords.add(iseWord);
                }
            }
        }
        // scoredWords keeps the order of the result, which highlightErrors needs for its forward
        // search.
        highlightErrors(scoredWords);
    }

    public final void highlightErrors(List<IseResult.IseWord> scoredWords) {
        SpannableStringBuilder builder = new SpannableStringBuilder(message.getText());
        String text = message.getText().toLowerCase();
        int startIndex = 0;
        for (IseResult.IseWord scoredWord : scoredWords) {
            List<IseResult.SyllBean> scoredSyll = scoredWord.getSyllBean();
            if ("0".equals(scoredWord.getDp_message())) {
                for (IseResult.SyllBean syllBean : scoredSyll) {
                    if (!"0".equals(syllBean.getSerr_msg())) {
                        scoredWord.setError(true);
                        break;
                    }
                }
            } else {
                scoredWord.setError(true);
            }
            if (scoredWord.isError()) {
                String errorText = scoredWord.getContent();
                errorWords.add(errorText);
                LogUtils.i(errorText);
                int index = text.indexOf(errorText, startIndex);
                if (index != -1) {
                    startIndex = index + errorText.length();
                    LogUtils.i(index);
                    builder.setSpan(new ForegroundColorSpan(Color.RED), index, startIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Shows the grammar result, caches it on the message, ends the loading state and saves, so a
     * later grammarCommand reads the cache.
     */
    public void setGrammarLogic(String grammarLogic) {
        grammarLogicField.set(grammarLogic);
        message.setGrammarLogic(grammarLogic);
        grammarLoadingField.set(false);
        viewModel.updateMsgRecord(message);
    }

    /**
     * Shows and caches the grammar score, then saves the message.
     */
    public void setGrammarScore(String grammarScore) {
        grammarScoreField.set(grammarScore);
        message.setGrammarScore(grammarScore);
        viewModel.updateMsgRecord(message);
    }

    /**
     * Sets language and level, then branches: type 5 shows the quota notice; a read message is
     * only redrawn; type 7 is voiced or sent to the socket; an audio message is recognized; a text
     * message is shown, pushed to the parent and grammar-scored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setupMessage(ChatMessage msg) {
        // An empty languageFrom leaves language null and the level at 0.
        if (!TextUtils.isEmpty(msg.getLanguageFrom())) {
            language = JsonUtil.fromJson(msg.getLanguageFrom(), LanguagePerson.class);
            LogUtils.i("mLanguage=" + language.getLanguageAbbreviation());
            if (language.getLanguageAbbreviation().equals("zh") || language.getLanguageAbbreviation().equals("ja")) {
                languageLevelField.set(1);
            } else if (language.getLanguageAbbreviation().equals("en")) {
                languageLevelField.set(0);
            } else {
                languageLevelField.set(2);
            }
        } else {
            languageLevelField.set(0);
        }
        messageField.set(msg);
        message = msg;
        // Type 5 is the quota notice, so no playback or recognition starts and the play icon is
        // left as it was.
        if (msg.getType() == 5) {
            freeMsgField.set("今日免费对话及纠错" + viewModel.getFreeMsgCount() + "次已用完，开通会员可以无限对话及纠错!");
        } else {
            // A message already read skips all network work and is only redrawn through
            // setMessageContent.
            if (msg.isRead()) {
                readField.set(true);
                showTextField.set(false);
                updateMessageNow(msg);
            } else {
                // Type 7 enters the recording state; its blur and completion rely on voiceStopped
                // and textCompleted.
                if (msg.getType() == 7) {
                    recordingField.set(true);
                    handleTextOrAudio(msg);
                } else {
                    recordingField.set(Boolean.FALSE);
                    audioField.set(Boolean.FALSE);
                    if (msg.isAudio()) {
                        // Text is hidden until recognition calls setTextMessage.
                        showTextField.set(true);
                        recognizeSpeech(msg);
                    } else {
                        showTextField.set(false);
                        setTextMessage(msg);
                        scoreGrammarNow(msg);
                    }
                }
            }
            // Every non-notice item starts with the idle play icon.
            playIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
        }
    }

    /**
     * 处理文本/语音
     */
    public final void handleTextOrAudio(ChatMessage msg) {
        // Text that is already present is voiced at once; empty text means the reply must first
        // come from the socket, with upMsg as context.
        if (!TextUtils.isEmpty(msg.getText())) {
            playMessageVoice(msg);
        } else {
            String parentMessage = msg.getUpMsg();
            requestAiReply(msg, parentMessage);
        }
    }

    public final void playMessageVoice(ChatMessage msg) {
        // Korean is synthesized by the parent with the online voice type; everything else goes
        // through synthesizeAndPlay.
        if (language != null && language.getLanguageAbbreviation().equals("ko")) {
            viewModel.textToKoVoice(msg.getText(),language.getCurVoiceTypeOnline(),this);
        } else {
            synthesizeAndPlay(msg,language);
        }
    }

    public final void synthesizeAndPlay(ChatMessage msg,LanguagePerson language) {
        // When auto-blur is on, the item stays blurred until updateBlurState sees the voice
        // stopped and the text read.
        if (SystemStateJudge.getIsAutoBlur(false)) {
            blurField.set(true);
        }
        // Without a language, default synthesis is used; the listener is attached after the
        // request is sent.
        TtsSynthesizer ttsSynthesizer = TtsSynthesizer.getInstance();
        if (language != null) {
            ttsSynthesizer.synthesize(msg.getText(), language);
        } else {
            ttsSynthesizer.synthesizeDefault(msg.getText(),0);
        }
        ttsSynthesizer.setListener(new AudioListener() {
            @Override
            public void onSuccess(String audioUrl) {
                // Stores the URL on both msg and the current message, starts own-file playback
                // through togglePlayVoice and redraws.
                msg.setMediaFilePath(audioUrl);
                message.setMediaFilePath(audioUrl);
                LogUtils.i(audioUrl);
                togglePlayVoice(msg);
                refreshMessageNow(msg);
                LogUtils.i("msg===","setMediaFilePath");
            }

            @Override
            public void onError() {

                // On failure the item is still redrawn, but no playback starts, so voiceStopped is
                // not set here.
                refreshMessageNow(msg);
                LogUtils.i("msg===","onError");
            }
        });
    }

    public final void scoreGrammarNow(ChatMessage msg) {
        // The parent gets this item along with the message.
        viewModel.getGrammarScore(msg, ChatItemViewModel.this);
    }

    private void pushUserMessage(ChatMessage msg) {
        // Called with a 100 ms delay from setTextMessage.
        viewModel.setUserMessage(msg);
    }

    /**
     * 申请录音权限
     */
    public final void checkRecordPermission(ChatMessage msg) {
        // While the stored flag is false, an explanation dialog comes first, and pressing OK
        // requests the permission and sets the flag. Once the flag is set, the permission is
        // requested only if not yet granted, and the dialog opens when it already is.
        if (!SystemStateJudge.getRecordPermission()) {
            MessageDialog.build().setStyle(MaterialStyle.style())
                    .setTheme(DialogX.THEME.LIGHT)
                    .setTitle("权限申请说明")
                    .setMessage(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、对话等服务。拒绝或取消不影响其他功能使用")
                    .setOkButton("我知道了")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog messageDialog, View v) {
                            requestRecordPermission(msg);
                            SystemStateJudge.setRecordPermission(true);
                            return false;
                        }
                    }).show();
        } else {
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
                requestRecordPermission(msg);
            } else {
                openReadAfterDialog(msg);
            }
        }
    }

    public final void openReadAfterDialog(ChatMessage msg) {
        // Read-after dialog for msg, bound to the activity on top of the stack.
        BaseBottomDialogFragment dialog = ReadAfterDialog.newInstance(msg);
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    public final void requestRecordPermission(ChatMessage msg) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // The dialog opens only when every requested permission was granted.
                        if (allGranted) {
                            openReadAfterDialog(msg);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // On permanent denial the user is sent to the permission settings screen;
                        // an ordinary denial only shows a toast.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    /**
     * 与AI对话
     *
     * @param upMsg 上条消息
     */
    public void requestAiReply(ChatMessage msg, String upMsg) {
        // Sends socket type, prompt id, the previous message and the language prompt (null without
        // a language); the listener is attached after the send.
        ChatSocketClient client = ChatSocketClient.getInstance();
        if (language != null) {
            client.send(msg.getSocketType(), msg.getPromptId(), upMsg, language.getPrompt());
        } else {
            client.send(msg.getSocketType(), msg.getPromptId(), upMsg, null);
        }
        client.setListener(new SocketListener() {
            @Override
            public void onVipLimit() {
                // At the usage limit, the parent adds a membership notice and this item is
                // removed.
                viewModel.addVipMessage();
                viewModel.removeData(ChatItemViewModel.this);
            }

            @Override
            public void onMessage(String result) {
                LogUtils.e(result);
                // Every "AI:" in the reply is removed, not only a leading one, e.g. "AI:hi AI:"
                // gives "hi ". Either way the text is set and voiced.
                if (result != null && result.startsWith("AI:")) {
                    String reply = result.replace("AI:", "");
                    msg.setText(reply);
                    playMessageVoice(msg);
                } else {
                    msg.setText(result);
                    playMessageVoice(msg);
                }
                LogUtils.e("socket="+result);
                // For a user who is missing or not a member, a new UserMessage is posted on the
                // messenger bus.
                UserMessage userMessage = SystemStateJudge.getUserMessage();
                if (userMessage == null || !userMessage.isIsVip()) {
                    Messenger.getDefault().send(new UserMessage());
                }
            }

            @Override
            public void onError() {
                // A socket error removes this item from the parent list.
                viewModel.removeData(ChatItemViewModel.this);
            }
        });
    }

    /**
     * Only when own-file playback is on does it reset that state, set voiceStopped and retry the
     * blur check; since type 7 voice starts through togglePlayVoice, this is where voiceStopped is
     * set. Grammar and whole-text playback state are reset on every call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void stopPlayback() {
        if (playStateField.get()) {
            playStateField.set(false);
            playIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            playingField.set(false);
            speakerIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            voiceStopped = true;
            updateBlurState();
        }
        loadingVoiceField.set(false);
        speakerIconAltField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
        playingField.set(false);
        speakerIconField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
    }

    /**
     * 录音文本转AI语音
     */
    public final void playAiVoiceByTts(ChatMessage message,LanguagePerson language) {
        // On success the audio plays at once and its URL is saved as aiVoice, so the next
        // playCommand replays it without synthesis; on error nothing changes.
        TtsSynthesizer ttsSynthesizer = TtsSynthesizer.getInstance();
        ttsSynthesizer.synthesize(message.getText(), language);
        ttsSynthesizer.setListener(new AudioListener() {
            @Override
            public void onSuccess(String audioUrl) {
                playVoiceUrl(audioUrl);
                message.setAiVoice(audioUrl);
                viewModel.updateMsgRecord(message);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 语法优化
     */
    public final void optimizeGrammarNow() {
        // The parent receives the current text and this item.
        viewModel.getGrammarOptimize(message.getText(), ChatItemViewModel.this);
    }

    /**
     * 更新消息UI
     */
    public final void updateMessageNow(ChatMessage msg) {
        // Same as setMessageContent.
        setMessageContent(msg);
    }

    /**
     * 刷新消息UI
     */
    public final void refreshMessageNow(ChatMessage msg) {
        // Same as setMessageContent.
        setMessageContent(msg);
    }

    /**
     * 播放语音
     */
    public final void playVoiceUrl(String voiceUrl) {
        // Switches the whole-text state on and the own-file state off before the parent plays the
        // URL.
        playStateField.set(false);
        playingField.set(true);
        speakerIconField.set(Utils.getApp().getDrawable(R.drawable.voice_anima_green));
        viewModel.playVoice(voiceUrl, ChatItemViewModel.this);
    }

    /**
     * 播放语音
     */
    public final void playAiKoVoice(ChatMessage msg) {
        // Korean asks the parent for AI voice with the online voice type; other languages go
        // through TTS, which stores the resulting URL.
        if (language != null && language.getLanguageAbbreviation().equals("ko")) {
            viewModel.textToAIKoVoice(msg, language.getCurVoiceTypeOnline(),this);
        } else {
            playAiVoiceByTts(msg,language);
        }
    }

    /**
     * The source is the message language, or the default when none is set; the target is always
     * TranslateManager.TARGET_LANGUAGE.
     */
    public final void translateText() {
        TranslateManager translator = TranslateManager.getInstance();
        if (language != null) {
            translator.setQuery(message.getText(), language.getLanguageFrom(), TranslateManager.TARGET_LANGUAGE);
        } else {
            translator.setQuery(message.getText(), TranslateManager.DEFAULT_LANGUAGE, TranslateManager.TARGET_LANGUAGE);
        }
        translator.translate(new TranslateCallback() {
            @Override
            public void onResult(SpeechTranslateHelper.Translate resultEntity) {
                // Loading ends on any callback result; a null result leaves the panel open and
                // empty.
                translateLoadingField.set(Boolean.FALSE);
                if (resultEntity != null) {
                    handleTranslateResult(resultEntity);
                }
            }

            @Override
            public void onError() {
                // Closes the panel and shows a toast.
                translatingField.set(Boolean.FALSE);
                ToastUtils.showShort("出错啦！");
                showTextField.set(false);
            }
        });
    }

    /**
     * 处理翻译结果
     */
    public final void handleTranslateResult(SpeechTranslateHelper.Translate result) {
        // Only the first translation is kept, cached on the message and saved.
        if (result.success()) {
            if (result.getTranslations() != null && !result.getTranslations().isEmpty()) {
                String msg = result.getTranslations().get(0);
                message.setTranslate(msg);
                LogUtils.i(msg);
                translationField.set(msg);
                viewModel.updateMsgRecord(message);
            }
            // Members are skipped; for other users a UserMessage is posted after each successful
            // translation.
            UserMessage userMessage = SystemStateJudge.getUserMessage();
            if (userMessage == null || !userMessage.isIsVip()) {
                Messenger.getDefault().send(new UserMessage());
            }
        } else {
            // A failed result closes the panel without showing a toast.
            translatingField.set(false);
            LogUtils.e("Translate=出错啦！");
            showTextField.set(false);
        }
    }

    /**
     * The audioUrl parameter carries the text to synthesize; the synthesized URL is played through
     * the parent, and on error the grammar loading state and icon are reset.
     */
    public final void playTextVoice(String audioUrl, LanguagePerson language) {
        if (SystemStateJudge.getIsAutoBlur(false)) {
            blurField.set(true);
        }
        TtsSynthesizer ttsSynthesizer = TtsSynthesizer.getInstance();
        if (language != null) {
            ttsSynthesizer.synthesize(audioUrl, language);
        } else {
            ttsSynthesizer.synthesizeDefault(audioUrl,0);
        }
        ttsSynthesizer.setListener(new AudioListener() {
            @Override
            public void onSuccess(String audioUrl) {
                //播放语音
                viewModel.playVoice(audioUrl, ChatItemViewModel.this);
            }

            @Override
            public void onError() {
                loadingVoiceField.set(false);
                speakerIconAltField.set(Utils.getApp().getDrawable(R.drawable.system_msg_voice_anima));
            }
        });
    }

    /**
     * 语音播放结束且文本读完后取消模糊
     */
    public final void updateBlurState() {
        // All three must hold: only type 7 items unblur, and only after both the voice stopped and
        // the text was marked read, whichever happens last.
        if (message.getType() == 7 && voiceStopped && textCompleted) {
            blurField.set(false);
        }
    }

    /**
     * 语音评测评估
     */
    public final void evaluateSpeech(ChatMessage message) {
        // Scores the spoken text against the recording at its media path; the raw result is
        // parsed, stored on the current message and saved, and errors are ignored.
        SpeechEvaluator2 evaluator2 = SpeechEvaluator2.getInstance();
        evaluator2.evaluate(message.getText(), message.getMediaFilePath());
        evaluator2.setListener(new SpeechEvaluator2.EvaluatorListener() {
            @Override
            public void onResult(EvaluatorResult result) {
                if (result != null) {
                    parseEvaluation(result.getResultString());
                    ChatItemViewModel.this.message.setEvaluatorResult(result.getResultString());
                    viewModel.updateMsgRecord(ChatItemViewModel.this.message);
                }
            }

            @Override
            public void onError(SpeechError error) {

            }
        });
    }

    /**
     * Turns syll, one object or a list, into a syllable list and keeps the word; words without
     * syll are dropped.
     */
    public static void addScoredWordFirst(List<IseResult.IseWord> scoredWords, IseResult.IseWord iseWord) {
        Object syll = iseWord.getSyll();
        if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                iseWord.setSyllBean(syllBeans);
            } else {
                IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                syllBeans.add(syllBean);
                iseWord.setSyllBean(syllBeans);
            }
            scoredWords.add(iseWord);
        }
    }

    /**
     * Same normalization as addScoredWordFirst, used for the single-sentence form.
     */
    public static void addScoredWordSecond(List<IseResult.IseWord> scoredWords, IseResult.IseWord iseWord) {
        Object syll = iseWord.getSyll();
        if (syll != null) {
            if (syll.toString().trim().charAt(0) == '[') {
                List<IseResult.SyllBean> syllBeans = JsonUtil.fromJsonByType(JsonUtil.toJson(syll), JsonUtil.getListType(IseResult.SyllBean.class));
                iseWord.setSyllBean(syllBeans);
            } else {
                IseResult.SyllBean syllBean = JsonUtil.fromJson(JsonUtil.toJson(syll), IseResult.SyllBean.class);
                List<IseResult.SyllBean> syllBeans = new ArrayList<>();
                syllBeans.add(syllBean);
                iseWord.setSyllBean(syllBeans);
            }
            scoredWords.add(iseWord);
        }
    }

    /**
     * Menu actions for one item; each one dismisses the popup and returns false.
     */
    public static class ChatItemMenuCallback implements MenuCallback {
        private final ChatItemViewModel owner;
        private final WordMenuPopup popup;

        public ChatItemMenuCallback(ChatItemViewModel owner, WordMenuPopup popup) {
            this.owner = owner;
            this.popup = popup;
        }

        @Override
        public boolean copyWordText() {
            popup.dismiss();
            // Copies the full message text.
            ClipboardUtil.copyText(owner.message.getText());
            return false;
        }

        @Override
        public boolean lookUpWord() {
            // Opens the lookup screen for the whole text, in the message language or the default
            // one.
            if (owner.language == null) {
                LookWordActivity.launch(owner.message.getText(), TranslateManager.DEFAULT_LANGUAGE);
            } else {
                LookWordActivity.launch(owner.message.getText(), owner.language.getLanguageFrom());
            }
            popup.dismiss();
            return false;
        }

        @Override
        public boolean deleteMessage() {
            // The item's position in the parent list and the message from messageField are passed
            // together so the parent can delete both.
            int index = owner.viewModel.observableList.indexOf(owner);
            owner.viewModel.deleteMsg(index,owner.messageField.get());
            popup.dismiss();
            return false;
        }

        @Override
        public boolean startRecording() {
            // Read-after practice on the current message goes through the same permission flow as
            // optimizeCommand.
            owner.checkRecordPermission(owner.message);
            popup.dismiss();
            return false;
        }
    }
}
