package chattest;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.Date;

import en.ai.libcoremodel.base.MultiItemViewModel;
import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.spokenenglishtalk.ui.activity.testQuestions.TestQuestionsViewModel;

import command.Action;
import command.BindingCommand;
import utils.DateUtils;

/**
 * One row of the timed spoken test: the test's description (type 9), its prompt (type 7) or the
 * user's recorded answer (type 8). The commands that the rows do not use stay null.
 */
public class ChatItemViewModel extends MultiItemViewModel<TestQuestionsViewModel> {

    public ObservableField<ChatMessage> message = new ObservableField<>();
    public ObservableField<ChatMessage> chatMessageField = new ObservableField<>();

    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> readText = new ObservableField<>();
    public ObservableField<String> translateText = new ObservableField<>();
    public ObservableField<String> messageTextField = new ObservableField<>();
    public ObservableField<String> timeTextField = new ObservableField<>();

    public ObservableField<Boolean> audioVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public ObservableField<Boolean> portraitVisible = new ObservableField<>(true);
    public ObservableField<Boolean> progressVisible = new ObservableField<>(false);
    public ObservableField<Boolean> readVisible = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<Boolean> sendVisible = new ObservableField<>(true);
    public ObservableField<Boolean> bubbleVisibleField = new ObservableField<>(false);
    public ObservableField<Boolean> errorVisibleField = new ObservableField<>(true);
    public ObservableField<Boolean> groupVisibleField = new ObservableField<>(true);
    public ObservableField<Boolean> loadingVisibleField = new ObservableField<>(false);
    public ObservableField<Boolean> statusVisibleField = new ObservableField<>(false);

    /**
     * Plays the recording of an answer.
     */
    public BindingCommand<Void> statusClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            ChatMessage chatMessage = message.get();
            if (chatMessage != null && !TextUtils.isEmpty(chatMessage.getMediaFilePath())) {
                viewModel.playAudio(chatMessage.getMediaFilePath());
            }
        }
    });
    public BindingCommand<Void> nameClickCommand;
    public BindingCommand<Void> portraitClickCommand;
    public BindingCommand<Void> timeClickCommand;
    public BindingCommand<Void> avatarClickCommand;
    public BindingCommand<Void> messageClickCommand;

    public ChatItemViewModel(@NonNull TestQuestionsViewModel viewModel, ChatMessage chatMessage) {
        super(viewModel);
        message.set(chatMessage);
        chatMessageField.set(chatMessage);
        // The prompt of the test is the system row's upMsg; an answer carries its text, if any.
        messageTextField.set(chatMessage.getUpMsg());
        text.set(chatMessage.getText());
        audioVisible.set(chatMessage.isAudio());
        timeTextField.set(DateUtils.format(new Date(chatMessage.getTimeString()), DateUtils.getFormat("HH:mm")));
    }
}
