/*
 * Shows the login screen with its bar styling, keyboard dismissal on outside taps, and a consent
 * line whose two bracketed titles become clickable links. The view model fetches the agreement
 * texts and publishes them through its uc events. initViewObservable copies those texts into the
 * public fields, and the user-agreement link reads its field only when tapped. Touch handling
 * mirrors the home screen: a down-press outside the focused EditText clears its focus and hides
 * the keyboard.
 */
package en.ai.spokenenglishtalk.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityLoginBinding;
import en.ai.spokenenglishtalk.ui.activity.web.WebActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Filled by the uc.privacyAgreement observer.
     */
    public String privacyAgreement;
    /**
     * Filled by the uc.userAgreement observer and read when the second link is tapped; it stays
     * null until that event arrives.
     */
    public String userAgreement;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Hides the navigation bar and uses dark status bar text.
        ImmersionBar.with(LoginActivity.this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down-press triggers the outside-tap check.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // Views get the event first; the activity's own handling runs only when none consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        super.initView();
        initAgreementLinks();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers only store the string; nothing on screen changes when it arrives.
        viewModel.uc.privacyAgreement.observe(this, this::setPrivacyAgreement);
        viewModel.uc.userAgreement.observe(this, this::setUserAgreement);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token 窗口令牌
     */
    public final void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 判断用户点击是否在当前输入框之外，是则清除输入框焦点
     */
    public final boolean shouldHideKeyboard(View v, MotionEvent event) {
        // A null or non-EditText focus returns false, which keeps the caller from reading a token
        // from a null view.
        if (v instanceof EditText) {
            int[] l = {0, 0}; //获取输入框当前的location位置
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            //判断用户点击的区域是否是在当前editview的范围内
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            // Dropping focusability clears the focus; restoring focusable-in-touch-mode lets a
            // later tap focus the field again.
            v.setFocusable(false);
            v.setFocusableInTouchMode(true);
            return true;
        }
        return false;
    }

    /**
     * The text must contain a 《…》 pair: the first pair becomes the privacy link and the last pair
     * the user link. For "A《P》B《U》" the first span is [1,4) over 《P》 and the second is [5,8) over
     * 《U》. With only one pair, both spans cover the same range. With no brackets, indexOf yields
     * -1 and setSpan receives a negative start.
     */
    public final void initAgreementLinks() {
        String string = binding.loginButtonText.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        int indexPrivacy = string.indexOf("《");
        int indexPrivacyEnd = string.indexOf("》") + 1;
        int indexUser = string.lastIndexOf("《");
        int indexUserEnd = string.lastIndexOf("》") + 1;

        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        binding.loginButtonText.setMovementMethod(LinkMovementMethod.getInstance());
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colours the link text and removes the default underline.
                ds.setColor(Utils.getApp().getColor(R.color.color_7072FF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the server_url string resource followed by a fixed path.
                WebActivity.launch(Utils.getApp().getString(R.string.privacy_agreement), Utils.getApp().getString(R.string.server_url) + "api/admin/base/open/html?key=privacytaiyu");
            }
        }, indexPrivacy, indexPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Utils.getApp().getColor(R.color.color_7072FF));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Passes whatever userAgreement holds at the moment of the tap.
                WebActivity.launch(Utils.getApp().getString(R.string.user_agreement), userAgreement);
            }
        }, indexUser, indexUserEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The spans take effect only once the built text is set back on the view.
        binding.loginButtonText.setText(style);
        // A transparent highlight hides the background flash when a link is pressed.
        binding.loginButtonText.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp())).get(LoginViewModel.class);
    }

    private void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    private void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
