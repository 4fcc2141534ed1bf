/*
 * Hosts the main screen: a navigation host switched by a bottom navigation bar with three
 * top-level destinations, plus soft-keyboard handling for text fields. Every touch first passes
 * through dispatchTouchEvent. A down-press that lands outside the focused EditText clears its
 * focus and hides the keyboard. Other code can switch tabs by sending an Integer on the "tab"
 * message, which selects that menu item through the same NavController the bottom bar is wired to.
 */
package en.ai.spokenenglishtalk.ui.activity.home;

import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import en.ai.libcoremodel.base.BaseActivity;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityHomeBinding;

import command.ValueCallback;

import util.DensityUtils;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * Assigned in initView and read by the "tab" message callback.
     */
    public NavController navController;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down-press is checked, so a gesture that starts inside a field and moves
        // outside it leaves the keyboard open.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The view hierarchy gets the event first; the activity's own handling runs only when no
        // view consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).navigationBarDarkIcon(false).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // These three ids are treated as top-level destinations, so none of them is given an Up
        // button.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_talk, R.id.navigation_mine).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        // Clearing the tint list draws the menu icons in their own drawable colours instead of a
        // tinted state colour.
        binding.bottomNav.setItemIconTintList(null);
        // 33dp is converted to pixels for the current screen density before being applied.
        binding.bottomNav.setItemIconSize(DensityUtils.dp2px(33F));
        // Material 1.4 has no setItemPaddingTop; the bar's own top padding puts the 2dp above the items.
        binding.bottomNav.setPadding(0, DensityUtils.dp2px(2F), 0, 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The payload is a zero-based menu index, so sending 2 selects the third item; it must lie
        // within the menu's items.
        Messenger.getDefault().register(this, "tab", Integer.class, new ValueCallback<Integer>() {
            @Override
            public void call(Integer integer) {
                NavigationUI.onNavDestinationSelected(binding.bottomNav.getMenu().getItem(integer), navController);
            }
        });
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
        // A null token, as from a view not attached to a window, leaves the keyboard untouched.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was originally shown with
                // SHOW_FORCED.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 判断用户点击是否在当前输入框之外，是则清除输入框焦点
     */
    public final boolean shouldHideKeyboard(View v, MotionEvent event) {
        // A null or non-EditText focus returns false, so the caller never reads the window token
        // of a null view.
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
            // Dropping focusability clears the field's focus; turning focusable-in-touch-mode back
            // on lets the next tap focus it again.
            v.setFocusable(false);
            v.setFocusableInTouchMode(true);
            return true;
        }
        return false;
    }

    @Override
    public HomeViewModel initViewModel() {
        // Builds the view model through the shared factory with the application context.
        return ViewModelProviders.of(this,
                ViewModelFactory.getInstance(Utils.getApp())).get(HomeViewModel.class);
    }
}
