/*
 * Backs the logout confirmation dialog. Cancel fires the base dialog-fragment event, and confirm
 * calls logOff, which shows a loading dialog and posts the log-off request. On success it clears
 * the login state through SystemStateJudge, opens LoginActivity and finishes every other activity.
 * On failure it hides the loader and toasts the error.
 */
package en.ai.spokenenglishtalk.ui.dialog.logout;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;

import command.Action;
import command.BindingCommand;
import rx.RxSchedulers;

public class LogoutViewModel extends BaseViewModel<DataRepository> {

    //确定
    public BindingCommand<Void> confirmClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            logOff();
        }
    });

    //取消按钮
    public BindingCommand<Void> cancelClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            //关闭dialog
            getUc().getDialogFragmentEvent().call();
        }
    });

    private void logOff(){
        // Shows the loader before the request; only the error path below dismisses it explicitly.
        showDialog();
        addSubscribe(HttpWrapper.postLogOff().observeOn(RxSchedulers.applySchedulers())
        .subscribe(response -> {
            // Local login state is cleared only after the server accepts the log-off, so a failed
            // request leaves the user signed in.
            SystemStateJudge.exitLogin();
            ActivityUtils.startActivity(LoginActivity.class);
            // LoginActivity is started before the other activities are finished, so the task
            // always has an activity on screen.
            ActivityUtils.finishOtherActivities(LoginActivity.class);
        },throwable -> {
            // On failure the confirmation dialog stays open, so the user can retry or cancel.
            dismissDialog();
            toast(throwable.getMessage());
        }));
    }


    public LogoutViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
