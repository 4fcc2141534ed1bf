/*
 * Backs the invite-code binding dialog. inviteCode holds the entered code, and both the confirm
 * button and the keyboard's Done action route into exchangeCode. That method shows a loading
 * dialog and sends the code through HttpWrapper. On success it sends a WeiXin message on the
 * Messenger bus, hides the loader and closes the dialog. On failure it hides the loader and toasts
 * the error, leaving the dialog open for another attempt.
 */
package en.ai.spokenenglishtalk.ui.dialog.invite_code;

import android.app.Application;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.libcoremodel.bus.entity.WeiXin;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;

import command.Action;
import command.BindingCommand;
import rx.RxSchedulers;

public class InviteCodeBindViewModel extends BaseViewModel<DataRepository> {

    //输入框内容
    public ObservableField<String> inviteCode = new ObservableField<>();

    //确定按钮点击
    public BindingCommand<Void> confirmClick = new BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            exchangeCode();
        }
    });

    //关闭按钮点击
    public BindingCommand<Void> closeClick = new BindingCommand<Void>(() -> {
        //关闭dialog
        getUc().getDialogFragmentEvent().call();
    });

    //点击键盘触发
    public BindingCommand<Integer> sendKeyBoardActionClick = new BindingCommand<>(actionId -> {
        // Only IME_ACTION_DONE submits; any other editor action id coming from the keyboard is
        // ignored.
        if (actionId == EditorInfo.IME_ACTION_DONE) exchangeCode();
    });

    /**
     * 用户绑定邀请码
     */
    private void exchangeCode() {
        // Only a null value stops the request here; an empty string is still sent to the server.
        if (inviteCode.get() == null)return;
        // The loader is hidden on both the success and the error path below, so every shown dialog
        // is dismissed once the request ends.
        showDialog();
        addSubscribe(HttpWrapper.bindInviteCode(inviteCode.get())
                .observeOn(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    // Builds the WeiXin bus entity with the values 3, 0 and an empty string;
                    // whatever listens on Messenger for this type decides how to react.
                    WeiXin weiXin = new WeiXin(3,0,"");
                    // The message is sent before the loader and the dialog are closed, so
                    // listeners receive it while this dialog is still showing.
                    Messenger.getDefault().send(weiXin);
                    dismissDialog();
                    getUc().getDialogFragmentEvent().call();
                },throwable -> {
                    // On failure the dialog stays open with the entered code intact, so the user
                    // can edit it and confirm again.
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public InviteCodeBindViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
