package en.ai.spokenenglishtalk.ui.activity.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.d_2;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.ui.activity.home.HomeActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.dialog.agreement.RegisterPrivacyDialog;

import java.util.concurrent.TimeUnit;

import q5.b_2;

import s5.a_2;

/**
 * Nothing starts until the privacy agreement is accepted; after that loadData runs the one-second
 * timer and, for a logged-in user, refreshes the user info.
 */
public class SplashViewModel extends BaseViewModel<DataRepository> {
    private final a_2 mCompositeDisposable = new a_2();

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getUserInfo() {
        // Runs alongside the timer; navigation does not wait for it, and a failure is only logged.
        addSubscribe(HttpWrapper.getUserInfo()
                .q(b_2.e())
                .x(
                        SystemStateJudge::setUser, throwable -> {
                            d_2.k(throwable.getMessage());
                        }
                ));
    }

    private void goToMainActivity() {
        // Login state is read when the timer fires, not when the splash opened.
        if (SystemStateJudge.isLogin()) {
            com.blankj.utilcode.util.a_2.o(HomeActivity.class);
        } else {
            com.blankj.utilcode.util.a_2.o(LoginActivity.class);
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
                // Saved before loadData so later launches skip this dialog in onCreate.
                SystemStateJudge.setAgreePrivacyAgreement(true);
                loadData();
            }
        });

        dialog.init(com.blankj.utilcode.util.a_2.j());
        dialog.show();
    }

    private void start() {
        // Leave the splash screen once, one second after start
        s5.b_2 disposable = r5.d_2.l(1000, 0, TimeUnit.MILLISECONDS)
                .B(1L)
                .A(b_2.e())
                .q(b_2.e())
                .w(l -> {
                    goToMainActivity();
                });
        mCompositeDisposable.c(disposable);
    }

    public void loadData() {
        // The timer starts first, so navigation is not held up by the user-info request.
        start();

        if (SystemStateJudge.isLogin()) {
            getUserInfo();
        }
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
