/*
 * Decides where the app goes after launch. onCreate first checks the stored privacy consent.
 * Without consent, a dialog either ends the process or records consent and continues; with
 * consent, loadData runs directly. loadData initialises push and starts a one-second timer that
 * opens HomeActivity or LoginActivity. For a signed-in user it also starts a profile refresh that
 * runs alongside the timer.
 */
package en.ai.spokenenglishtalk.ui.activity.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialog;

import app.push.PushManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class SplashViewModel extends BaseViewModel<DataRepository> {
    /**
     * Holds only the splash timer. It is cleared in onCleared so a pending timer cannot navigate
     * after the view model is gone.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getUserInfo() {
        // Navigation does not wait for this call: the timer can open HomeActivity before the
        // profile arrives. A failure is only logged and SystemStateJudge is left untouched.
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SystemStateJudge::setUser, throwable -> {
                            LogUtils.e(throwable.getMessage());
                        }
                ));
    }

    private void goToMainActivity() {
        if (SystemStateJudge.isLogin()) {
            ActivityUtils.startActivity(HomeActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }

        getUc().getFinishEvent().call();
    }

    private void showPrivacyDialog() {
        RegisterPrivacyDialog dialog = new RegisterPrivacyDialog();

        dialog.setCallback(new callback.PrivacyCallback() {
            @Override
            public void onDisagree() {
                // Declining the privacy terms closes the app completely
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onAgree() {
                // Consent is saved before loadData, so later launches skip the dialog and onCreate
                // calls loadData directly.
                SystemStateJudge.setAgreePrivacyAgreement(true);
                loadData();
            }
        });

        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    private void start() {
        // Leave the splash screen once, one second after start
        Disposable disposable = Observable.interval(1000, 0, TimeUnit.MILLISECONDS)
                .take(1L)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    goToMainActivity();
                });
        mCompositeDisposable.add(disposable);
    }

    public void loadData() {
        // Runs only once the privacy agreement is accepted (now or on an earlier launch).
        PushManager.init(getApplication());
        start();

        // Login state is read now; goToMainActivity reads it again a second later when the timer
        // fires.
        if (SystemStateJudge.isLogin()) {
            getUserInfo();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!SystemStateJudge.hasAgreePrivacyAgreement()) {
            showPrivacyDialog();
        } else {
            loadData();
        }
    }
}
