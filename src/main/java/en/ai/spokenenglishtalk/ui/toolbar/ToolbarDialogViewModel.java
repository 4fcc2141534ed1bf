/*
 * Backs a toolbar inside a dialog: a subclass supplies the toolbar view model, which onCreate
 * stores for binding, and the back command closes the dialog through three signals in turn. The
 * title is an observable string that the layout reads and setTitleText updates.
 */
package en.ai.spokenenglishtalk.ui.toolbar;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;

import en.ai.libcoremodel.base.BaseModel;
import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;

import command.BindingCommand;

public abstract class ToolbarDialogViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ToolbarDialogViewModel toolbarViewModel;
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand backOnClick;
    public UiEvents uc = new UiEvents();

    public ToolbarDialogViewModel(@NonNull Application application) {
        super(application);
        // On back, dismissEvent observers fire first, then the dismiss hook runs, then the base
        // class's dialog fragment event fires.
        backOnClick = new BindingCommand(() -> {
            uc.dismissEvent.call();
            dismiss();
            getUc().getDialogFragmentEvent().call();
        });
    }

    public abstract ToolbarDialogViewModel getToolbarViewModel();
    /**
     * Empty hook that subclasses override to run their own cleanup between the two dismiss events.
     */
    public void dismiss() {}

    // 切换软键盘
    public void inputMethod() {
        // Uses the topmost activity's input service, and toggles only while the service reports
        // active input; with these flags the call hides a shown keyboard or shows a hidden one.
        InputMethodManager inputManger = (InputMethodManager) ActivityUtils.getTopActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputManger.isActive())
            inputManger.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base setup, so getToolbarViewModel can rely on it; until onCreate this
        // field is null.
        toolbarViewModel = getToolbarViewModel();
    }


    public void setTitleText(String text) {
        title.set(text);
    }
    public static class UiEvents {
        public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    }

    public ToolbarDialogViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Builds the same three-step back behavior as the other constructor, so either path gives
        // an identical command.
        backOnClick = new BindingCommand(() -> {
            uc.dismissEvent.call();
            dismiss();
            getUc().getDialogFragmentEvent().call();
        });
    }
}
