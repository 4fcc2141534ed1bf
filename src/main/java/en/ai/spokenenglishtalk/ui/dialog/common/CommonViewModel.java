/*
 * Holds the dialog's message and button labels as observable fields for data binding. Each
 * button's click command is turned into a single-fire event that CommonDialog observes.
 */
package en.ai.spokenenglishtalk.ui.dialog.common;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;

import command.Action;
import command.BindingCommand;

/**
 * <p>
 * description：高度自定义弹窗
 * </p>
 */
public class CommonViewModel extends BaseViewModel<DataRepository> {

    public CommonViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * The layout binds to these fields, which are set only through setDialogStr.
     */
    public ObservableField<String> contentMsg = new ObservableField<>();
    public ObservableField<String> leftButtonStr = new ObservableField<>();
    public ObservableField<String> rightButtonStr = new ObservableField<>();
    /**
     * Each command only fires its event, so the dialog decides what a tap does.
     */
    public BindingCommand leftButtonClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            uc.leftClickEvent.call();
        }
    });
    public BindingCommand rightButtonClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            uc.rightClickEvent.call();
        }
    });

    /**
     * Called from CommonDialog.initData with the strings read from the arguments; null values are
     * stored as they are.
     */
    public void setDialogStr(String title, String content, String leftButtonStr, String rightButtonStr) {
        this.contentMsg.set(content);
        this.leftButtonStr.set(leftButtonStr);
        this.rightButtonStr.set(rightButtonStr);
    }

    //封装一个界面发生改变的观察者
    public CommonUiEvents uc = new CommonUiEvents();

    /**
     * SingleLiveEvent delivers each tap once, so re-subscribing after a configuration change does
     * not replay an old click.
     */
    public static class CommonUiEvents {
        public SingleLiveEvent<Void> leftClickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> rightClickEvent = new SingleLiveEvent<>();
    }
}
