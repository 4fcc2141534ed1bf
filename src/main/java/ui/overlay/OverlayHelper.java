package ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.NoTouchInterface;

public class OverlayHelper {

    /**
     * The tag must hold the BaseDialog that owns the overlay. Any other tag type throws
     * ClassCastException, and a null tag or a null getOwnActivity() leaves the window in place.
     */
    public static void dismissOverlay(View touchEffectView) {
        BaseDialog baseDialog = (BaseDialog) touchEffectView.getTag();
        if (baseDialog != null && baseDialog.getOwnActivity() != null) {
            WindowManager wm = (WindowManager) baseDialog.getOwnActivity().getSystemService(Context.WINDOW_SERVICE);
            // The parent is removed rather than the view, because addOverlay hands the wrapping
            // FrameLayout to the WindowManager.
            wm.removeViewImmediate((View) touchEffectView.getParent());
        }
    }

    public static void showOverlaySafely(Activity activity, View touchEffectView, boolean cancelable) {
        try {
            // An attached-dialog window needs the activity's window token, so adding waits until
            // the decor view is attached. post runs the add on the main thread after that.
            if (activity.getWindow().getDecorView().isAttachedToWindow()) {
                addOverlay(activity, touchEffectView, cancelable);
            } else {
                activity.getWindow().getDecorView().post(() -> {
                    // 确保在主线程中执行
                    showOverlayDeferred(activity, touchEffectView, cancelable);
                });
            }
        } catch (Exception e) {
            // Fallback for when the attach check throws; a destroyed activity gets no overlay.
            if (activity != null && !activity.isDestroyed()) {
                addOverlay(activity, touchEffectView, cancelable);
            }
        }
    }

    public static void addOverlay(Activity activity, View touchEffectView, boolean cancelable) {
        // With globalHoverWindow set the overlay is a system window. Without the draw-over-apps permission nothing
        // is added and the user is sent to the settings screen, so the caller has to show it again
        // afterwards.
        if (DialogX.globalHoverWindow && !Settings.canDrawOverlays(activity)) {
            // 全局浮窗需要悬浮窗权限
            Toast.makeText(activity, "使用 DialogX.globalHoverWindow 必须开启悬浮窗权限", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            activity.startActivity(intent);
            return;
        }
        //创建 FrameLayout 容器，用来承装效果视图
        FrameLayout overlayRootView = new FrameLayout(activity);
        //如果视图绑定过其他容器则移出当前绑定关系
        if (touchEffectView.getParent() != null) {
            ((ViewGroup) touchEffectView.getParent()).removeView(touchEffectView);
        }
        //将效果视图绑定至容器
        overlayRootView.addView(touchEffectView, new FrameLayout.LayoutParams(-1, -1));
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = 0x10;    //垂直居中
        layoutParams.format = PixelFormat.TRANSPARENT;  //背景透明
        if (DialogX.globalHoverWindow) {
            // From API 26 only TYPE_APPLICATION_OVERLAY may draw over other apps; older releases
            // use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        }
        //全屏，透明状态栏与导航栏
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        // Touches on a non-cancelable overlay go to the newest list entry that is not
        // NoTouchInterface and whose getOwnActivity() is this activity. If that entry's
        // getDialogView() is null, the touch is left unhandled. Because the match requires
        // getOwnActivity() to equal the activity, every dispatch reaches this activity.
        if (!cancelable) { //将触摸事件转交给所属 Activity 的对话框
            touchEffectView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    for (int i = BaseDialog.getRunningDialogList().size() - 1; i >= 0; i--) {
                        BaseDialog bd = (BaseDialog) BaseDialog.getRunningDialogList().get(i);
                        if (!(bd instanceof NoTouchInterface) && bd.getOwnActivity() == activity) {
                            if (bd.getDialogView() == null) {
                                return false;
                            }
                            return bd.getOwnActivity().dispatchTouchEvent(event);
                        }
                    }
                    return activity.dispatchTouchEvent(event);
                }
            });
        }
        if (Build.VERSION.SDK_INT >= 28) { //刘海区域
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Only the container is added here; dismissOverlay depends on that when it removes the
        // effect view's parent.
        windowManager.addView(overlayRootView, layoutParams);
    }

    public static void showOverlayDeferred(Activity activity, View touchEffectView, boolean cancelable) {
        addOverlay(activity, touchEffectView, cancelable);
    }
}
