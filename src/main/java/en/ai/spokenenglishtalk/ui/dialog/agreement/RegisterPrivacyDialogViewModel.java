/*
 * Backs the consent dialog. When created, it sets a welcome title containing the app name and
 * requests the user agreement address. Button taps become single-fire events that the dialog
 * observes.
 */
package en.ai.spokenenglishtalk.ui.dialog.agreement;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * <p>
 * description：注册隐私协议弹窗
 * </p>
 */
public class RegisterPrivacyDialogViewModel extends BaseViewModel<DataRepository> {

    public RegisterPrivacyDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Bound by the layout and set in onCreate to the welcome text plus the app name.
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Bound to the agree button; it only fires uc.yesEvent, so the callback and the dismissal stay
     * in the fragment.
     */
    public BindingCommand<Void> yesClick = new BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            uc.yesEvent.call();
        }
    });
    public BindingCommand<Void> noClick = new BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            uc.noEvent.call();
        }
    });

    private void getAgreementData() {
        // Results move to the main thread because LiveData.setValue must run there. A success
        // publishes the address to agreementUrlEvent; a failure only shows the error message, and
        // the agreement link stays inactive.
        addSubscribe(HttpWrapper.getCommParam("userAgreement")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    LogUtils.d(value);
                    uc.agreementUrlEvent.setValue(value);
                }, throwable -> {
                    toast(throwable.getMessage());
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        title.set("欢迎使用" + AppUtils.getAppName() + "!");
        getAgreementData();
    }

    //封装一个界面发生改变的观察者
    public RegisterPrivacyUiEvents uc = new RegisterPrivacyUiEvents();

    /**
     * SingleLiveEvent delivers each value once, so an observer attached after a configuration
     * change is not given an old tap again.
     */
    public static class RegisterPrivacyUiEvents {
        public SingleLiveEvent<Void> yesEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> noEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> privacyUrlEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> agreementUrlEvent = new SingleLiveEvent<>();
    }

}
