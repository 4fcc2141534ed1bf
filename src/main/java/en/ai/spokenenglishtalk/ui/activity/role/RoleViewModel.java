/*
 * Holds the screen's value-less single-shot event and the click command that fires it, so the
 * activity can react to the talk button without the view model touching views or the carousel.
 */
package en.ai.spokenenglishtalk.ui.activity.role;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.spokenenglishtalk.ui.activity.chat.ChatActivity;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import command.Action;
import command.BindingCommand;

public class RoleViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * RoleActivity subscribes to uc.event in initViewObservable; SingleLiveEvent<Void> only
     * signals and carries no data.
     */
    public UiEvents uc = new UiEvents();

    public static class UiEvents{
        public SingleLiveEvent<Void> event = new SingleLiveEvent<>();
    }

    public RoleViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Calls ActivityUtils.finishActivity with ChatActivity, then fires uc.event. RoleActivity
     * answers that event in startChat, which stores the choice and opens the chat.
     */
    public BindingCommand<Void> toTalkClick = new BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            // The finish comes before the event, so the old ChatActivity is already being closed
            // when startChat launches the new one.
            ActivityUtils.finishActivity(ChatActivity.class);
            uc.event.call();
        }
    });
}
