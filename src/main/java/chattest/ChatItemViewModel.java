/*
 * The constructor copies the message into the bound fields and then starts at most one
 * asynchronous chain, chosen by type and flags. Replies come back through listeners on the shared
 * socket, speech and recognition singletons. Each listener updates the row's own observables
 * before handing the same ChatMessage object back to the parent view model, so text and audio path
 * are written onto the message itself. A failure in any chain ends in removeFailed.
 */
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
import listener.AudioListener;
import listener.RecognizeListener;
import listener.SocketListener;
import socket.ChatSocketClient;
import speech.TtsSynthesizer;
import speech.VoiceRecognizer;
import utils.DateUtils;

/**
 * One row of the timed spoken test: the test's description (type 9), a system row (type 7) or the
 * user's recorded answer (type 8). A system row not yet read sends its upMsg (the test's prompt or
 * the user's answer) through the chat socket, shows the AI's text, reads it aloud and hands the row
 * to setSystemMsg; an answer gets its text from speech recognition and goes to setUserMessage. A
 * row whose request fails is removed. The commands that the rows do not use stay null.
 */
public class ChatItemViewModel extends MultiItemViewModel<TestQuestionsViewModel> {

    /**
     * message and chatMessageField both hold the message given to the constructor;
     * statusClickCommand reads message.
     */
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
    public ObservableField<Boolean> errorVisibleField = new ObservableField<>(false);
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
            // Nothing plays until a recording path is on the message, as readAloud sets it for
            // system rows.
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
        messageTextField.set(chatMessage.getText());
        text.set(chatMessage.getText());
        audioVisible.set(chatMessage.isAudio());
        // Shown as 24-hour hours and minutes, e.g. a message at 2:05 pm shows 14:05.
        timeTextField.set(DateUtils.format(new Date(chatMessage.getTimeString()), DateUtils.getFormat("HH:mm")));
        // A system row already read shows its stored text without a new request; type 9 rows and
        // answers without audio start nothing.
        if (chatMessage.getType() == 7 && !chatMessage.isRead()) {
            requestAiReply(chatMessage);
        } else if (chatMessage.getType() == 8 && chatMessage.isAudio()) {
            recognizeSpeech(chatMessage);
        }
    }

    private void requestAiReply(ChatMessage msg) {
        // Both flags stay on until the reply arrives or removeFailed clears them.
        loadingVisibleField.set(true);
        bubbleVisibleField.set(true);
        ChatSocketClient client = ChatSocketClient.getInstance();
        // The upMsg goes out before the listener is attached; the last argument is passed as null.
        client.send(msg.getSocketType(), msg.getPromptId(), msg.getUpMsg(), null);
        client.setListener(new SocketListener() {
            @Override
            public void onMessage(String reply) {
                // String.replace drops every "AI:" in the reply, not only the leading one, e.g.
                // "AI:Hi" becomes "Hi"; a reply without the prefix, or null, is kept as is.
                msg.setText(reply != null && reply.startsWith("AI:") ? reply.replace("AI:", "") : reply);
                messageTextField.set(msg.getText());
                loadingVisibleField.set(false);
                bubbleVisibleField.set(false);
                // Speech starts only after the text is shown, so the synthesizer reads the cleaned
                // text.
                readAloud(msg);
            }

            @Override
            public void onVipLimit() {
                // Hitting the VIP limit is handled like an error: the row is removed.
                removeFailed();
            }

            @Override
            public void onError() {
                removeFailed();
            }
        });
    }

    /**
     * The row is stored once its text has been read aloud, or once the synthesis has failed.
     */
    private void readAloud(ChatMessage msg) {
        TtsSynthesizer synthesizer = TtsSynthesizer.getInstance();
        synthesizer.synthesizeDefault(msg.getText(), 0);
        synthesizer.setListener(new AudioListener() {
            @Override
            public void onSuccess(String audioUrl) {
                // The path is saved on the message before it goes to setSystemMsg, so
                // statusClickCommand can replay it.
                msg.setMediaFilePath(audioUrl);
                viewModel.playAudio(audioUrl);
                viewModel.setSystemMsg(msg);
            }

            @Override
            public void onError() {
                // On failure the row is still handed on, with its text but no audio path.
                viewModel.setSystemMsg(msg);
            }
        });
    }

    private void recognizeSpeech(ChatMessage msg) {
        // Answers use loadingVisible, not loadingVisibleField, for their spinner.
        loadingVisible.set(true);
        VoiceRecognizer recognizer = VoiceRecognizer.getInstance();
        recognizer.recognize(msg, VoiceRecognizer.DEFAULT_ENGINE);
        recognizer.setListener(new RecognizeListener() {
            @Override
            public void onResult(ChatMessage result) {
                // The recognized text is written to the message before setUserMessage reads it.
                msg.setText(result.getText());
                text.set(result.getText());
                loadingVisible.set(false);
                viewModel.setUserMessage(msg);
            }

            @Override
            public void onError() {
                removeFailed();
            }
        });
    }

    /**
     * Clears the loading flags of both chains, since either may call it, then asks the parent view
     * model to drop this row.
     */
    private void removeFailed() {
        loadingVisibleField.set(false);
        bubbleVisibleField.set(false);
        loadingVisible.set(false);
        errorVisibleField.set(true);
        viewModel.removeData(this);
    }
}
