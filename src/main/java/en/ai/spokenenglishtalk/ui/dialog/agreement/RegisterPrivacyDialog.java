/*
 * Shows a centred, full-width consent dialog whose text links to the user agreement and the
 * privacy policy, and reports agreement through a PrivacyCallback. The view model fetches the
 * agreement address and sends it out as a single-fire event. The observer here stores that address
 * in a static field, which the agreement link reads when tapped. Tapping agree calls the callback
 * and closes the dialog. Tapping decline opens a CommonDialog reminder: its confirm button also
 * agrees and closes this dialog, while its other button only closes the reminder.
 */
package en.ai.spokenenglishtalk.ui.dialog.agreement;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseDialogFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.DialogPrivacyLayoutBinding;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;
import en.ai.spokenenglishtalk.ui.dialog.common.CommonDialog;

import callback.PrivacyCallback;
import callback.DialogListener;

public class RegisterPrivacyDialog extends BaseDialogFragment<DialogPrivacyLayoutBinding, RegisterPrivacyDialogViewModel> {
    /**
     * These fields are static, so their values outlast this dialog and every instance shares them;
     * a dialog shown later starts with the last address received.
     */
    public static String privacyUrl;
    public static String agreementUrl;
    /**
     * Must be set with setCallback before the user can agree, because both agree paths call it
     * without a null check.
     */
    private PrivacyCallback callback;

    public void setCallback(PrivacyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
        //防重复点击事件也在这
    }

    @Override
    public void initData() {
        super.initData();
        // Builds the clickable spans after the base data setup, reading the layout text already
        // held by binding.tvPrivacy.
        initView();
    }

    @Override
    public void initView() {
        String privacy = binding.tvPrivacy.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(privacy);
        // The text needs at least one 《…》 pair; with none, indexOf gives -1 and setSpan rejects
        // the range. The first pair gets the user agreement link and the last pair gets the
        // privacy policy link. For "Read 《A》 and 《B》" that is [5, 8) and [13, 16). With only one
        // pair, both spans cover the same range.
        int privacyStrStart = privacy.indexOf("《");
        int privacyStrEnd = privacy.indexOf("》") + 1;
        // 设置点击事件
        int privacyStart = privacy.lastIndexOf("《");
        int privacyEnd = privacy.lastIndexOf("》") + 1;
        // Without LinkMovementMethod the TextView does not pass touches on to
        // ClickableSpan.onClick.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new PrivacyPolicySpan(), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new UserAgreementSpan(), privacyStrStart, privacyStrEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(builder);
        // 消除点击后的背景
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment as lifecycle owner, so events only reach it while it is
        // active.
        viewModel.uc.yesEvent.observe(this, this::onYesClick);
        viewModel.uc.noEvent.observe(this, this::onNoClick);
        viewModel.uc.privacyUrlEvent.observe(this, RegisterPrivacyDialog::setPrivacyUrl);
        // Stores the fetched address in a static field so that the static nested span class can
        // read it.
        viewModel.uc.agreementUrlEvent.observe(this, RegisterPrivacyDialog::setAgreementUrl);
    }

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_privacy_layout;
    }

    @Override
    public RegisterPrivacyDialogViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, viewModelFactory).get(RegisterPrivacyDialogViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, so that the untitled style and the theme
        // apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;//设置对话框位置
            // Only the width is forced to full screen; the height comes from the theme and the
            // layout, whereas CommonDialog fills both.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置横向全屏
            window.setAttributes(lp);
        }
    }

    private void onYesClick(Void item) {
        callback.onAgree();
        dismiss();
    }

    private void onNoClick(Void item) {
        // Declining does not close this dialog; only the reminder's confirm button leads on.
        showAgreementReminder();
    }

    public static void setPrivacyUrl(String url) {
        privacyUrl = url;
    }


    public static void setAgreementUrl(String url) {
        agreementUrl = url;
    }

    private static class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Builds the page address from the server_url string plus a fixed path, independent of
            // the static privacyUrl.
            WebActivity.launch(Utils.getApp().getString(R.string.privacy_policy), Utils.getApp().getString(R.string.server_url) + "api/admin/base/open/html?key=privacy");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Overriding without calling super keeps ClickableSpan's default link colour and
            // underline from being applied; only this colour is set.
            ds.setColor(Utils.getApp().getColor(R.color.color_14DD85));
        }
    }

    private static class UserAgreementSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            // Until the view model's request delivers an address, tapping the agreement link does
            // nothing.
            if (agreementUrl == null) {
                return;
            }
            WebActivity.launch(Utils.getApp().getString(R.string.user_agreement), agreementUrl);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Utils.getApp().getColor(R.color.color_14DD85));
        }
    }

    /**
     * Confirming the reminder agrees, as the yes button does, and this dialog closes.
     */
    public final void showAgreementReminder() {
        // The reminder has no title. Its left button maps to onCancel, which is empty, so that
        // button only closes the reminder.
        CommonDialog commonDialog = CommonDialog.newInstance("", "您需要同意相关协议\n才能救使用我们的服务哦","暂不",  "去同意");
        commonDialog.setListener(new DialogListener() {
            @Override
            public void onConfirm() {
                callback.onAgree();
                RegisterPrivacyDialog.this.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
        commonDialog.init(ActivityUtils.getTopActivity());
        commonDialog.show();
    }
}
