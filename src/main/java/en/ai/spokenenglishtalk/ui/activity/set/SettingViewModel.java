/*
 * Backs the settings screen with bound commands that open the feedback, complaint, privacy and
 * LogoutDialog screens, log out, and install updates. onCreate sets the title and starts an
 * asynchronous version check. A successful check stores the returned VersionBean and raises
 * isUpdateVersion. updateVersion later reads the stored bean to choose between a tip and a
 * download. Logging out clears the session through SystemStateJudge and leaves LoginActivity as
 * the only open activity, and onDestroy cancels any update download still running.
 */
package en.ai.spokenenglishtalk.ui.activity.set;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;

import en.ai.libcoremodel.base.BaseDialogFragment;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.VersionBean;
import en.ai.libcoremodel.manage.SystemStateJudge;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.DialogLogoutBinding;
import en.ai.spokenenglishtalk.ui.activity.feedback.FeedbackActivity;
import en.ai.spokenenglishtalk.ui.activity.login.LoginActivity;
import en.ai.spokenenglishtalk.ui.activity.suggestion.ReportActivity;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;
import en.ai.spokenenglishtalk.ui.dialog.logout.LogoutDialog;
import en.ai.spokenenglishtalk.ui.dialog.logout.LogoutViewModel;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SettingViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Shown as "V " followed by the value from AppUtils.getAppVersionName().
     */
    public ObservableField<String> appVersion = new ObservableField<>("V " + AppUtils.getAppVersionName());
    /**
     * Starts false, becomes true when the server returns a version and false again when the check
     * fails; the layout binds to it.
     */
    public ObservableField<Boolean> isUpdateVersion = new ObservableField<>(false);
    public command.BindingCommand<Void> versionClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            updateVersion();
        }
    });
    public command.BindingCommand<Void> feedbackClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(FeedbackActivity.class);
        }
    });
    public command.BindingCommand<Void> privacyClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            // The page address is the server_url string resource with a fixed path and key
            // appended directly, so server_url must end with a slash.
            WebActivity.launch(Utils.getApp().getString(R.string.privacy_policy_title),
                    Utils.getApp().getString(R.string.server_url) + "api/admin/base/open/html?key=privacytaiyu");
        }
    });
    public command.BindingCommand<Void> complaintClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(ReportActivity.class);
        }
    });
    public command.BindingCommand<Void> writeOffClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            // A new dialog is built on each tap and attached to whichever activity is currently on
            // top.
            BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> logoutDialog = new LogoutDialog();
            logoutDialog.init(ActivityUtils.getTopActivity());
            logoutDialog.show();
        }
    });
    public command.BindingCommand<Void> logoutClick = new command.BindingCommand<>(new command.Action() {
        @Override
        public void call() {
            showOutLoginDialog();
        }
    });
    /**
     * Null until versionCheck succeeds; updateVersion treats null as no update being available.
     */
    private VersionBean mVersionBean;
    private String privacyStr;

    public SettingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Builds the download dialog content from mVersionBean, so it may only run after a successful
     * check. The title joins versionName and version with no separator, e.g. "Release " and "2.0"
     * give "Release 2.0".
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle(mVersionBean.getVersionName() + mVersionBean.getVersion());
        uiData.setDownloadUrl(mVersionBean.getUrl());
        uiData.setContent(mVersionBean.getDescription());
        return uiData;
    }

    /**
     * Asks for confirmation before logging out; the cancel button only closes the dialog.
     */
    private void showOutLoginDialog() {
        MessageDialog.build()
                .setStyle(MaterialStyle.style())
                .setTitle("退出登录")
                .setMessage("退出以后，您将无法使用app,确定退出当前账号")
                .setOkButton("确定退出")
                .setCancelButton("再想想")
                .setCancelTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.color_green_619820)))
                .setOkTextInfo(new TextInfo().setFontColor(Utils.getApp().getColor(R.color.color_green_619820)))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Clears the stored login first, then opens LoginActivity and finishes
                        // every other activity so back navigation cannot return to signed-in
                        // screens. Returning false lets the dialog dismiss itself.
                        SystemStateJudge.exitLogin();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                        return false;
                    }
                })
                .setTheme(DialogX.THEME.LIGHT)
                .show();
    }

    private void updateVersion() {
        // A null bean covers both a check still in flight and a failed one, so both cases show the
        // same tip.
        if (mVersionBean == null) {
            TipDialog.show("已是最近版本!");
        } else {
            // downloadOnly makes no second server request; the dialog text and download URL come
            // from the bean already fetched.
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(crateUIData())
                    .executeMission(ActivityUtils.getTopActivity());
        }
    }

    private void versionCheck() {
        // Results are observed on the main thread because they update the bound ObservableField.
        addSubscribe(HttpWrapper.versionCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            LogUtils.d("新版本=" + bean.getVersionName());
                            isUpdateVersion.set(true);
                            mVersionBean = bean;
                        }, throwable -> {
                            // A failure leaves mVersionBean as it was, which is null unless an
                            // earlier check succeeded.
                            isUpdateVersion.set(false);
                            LogUtils.e(throwable.getMessage());
                        }
                ));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_setting));
        // Runs once per view model creation and answers later, so a tap before the answer arrives
        // sees no update.
        versionCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any download started from updateVersion so it does not outlive the screen.
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
