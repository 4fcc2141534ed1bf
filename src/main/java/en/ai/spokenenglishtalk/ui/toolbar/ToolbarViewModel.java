/*
 * Holds the bindable state of a screen toolbar: title, colors, back icon, background and an
 * optional menu, each an observable field that the layout reads and the setters update. Clicks
 * come in through the two binding commands and go out as events: back raises the base class's
 * finish event, and the menu confirm raises confirmEvent on this class's own UiEvents. The field
 * initializers read colors and drawables through the application held by Utils, so that must be
 * set up before any instance is built.
 */
package en.ai.spokenenglishtalk.ui.toolbar;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseModel;
import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.bus.event.SingleLiveEvent;
import en.ai.spokenenglishtalk.R;

import command.BindingCommand;

import util.ScreenUtils;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /**
     * Set to this instance in onCreate, so layouts that bind through toolbarViewModel reach the
     * same fields; it is null until then.
     */
    public ToolbarViewModel toolbarViewModel;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<Integer> titleColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.white));
    public ObservableField<Boolean> isBackVisible = new ObservableField<Boolean>(true);
    public ObservableField<Integer> backDrawable = new ObservableField<Integer>(R.drawable.ic_black_back);
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> toolbarBgColor = new ObservableField<>(Utils.getApp().getDrawable(R.color.TRANSPARENT));

    /**
     * The menu starts hidden with empty text; callers switch it on by setting this field.
     */
    public ObservableField<Boolean> isVisibleMenu = new ObservableField<>(false);
    public ObservableField<String> menuText = new ObservableField<>("");
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> menuDrawable = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_menu_hint));
    public ObservableField<Integer> menuTextColor = new ObservableField<>(Utils.getApp().getResources().getColor(R.color.white));

    /**
     * Goes through backClick in a lambda, so a subclass that overrides backClick gets its version
     * run.
     */
    public final BindingCommand<Void> backOnClick = new BindingCommand<Void>(()->backClick());
    public final BindingCommand<Void> confirmClick = new BindingCommand<Void>(this::confirmClick);
    public UiEvents uc = new UiEvents();

    /**
     * Separate from the base class's events; confirmEvent is raised only by confirmClick.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
    public ToolbarViewModel(@NonNull Application application) {
        // Passes a null model to the base class.
        super(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        toolbarViewModel = this;
    }

    @Override
    public void toast(String text) {
        // The screen width is used as the toast's vertical offset from the bottom: on a 1080 px
        // wide screen the toast sits 540 px above the bottom edge.
        int x = ScreenUtils.getScreenWidth();
        ToastUtils.make().setGravity(Gravity.BOTTOM,0,x/2).show(text);
    }

    public void backClick() {
        getUc().getFinishEvent().call();
    }

    public void confirmClick() {
        uc.confirmEvent.call();
    }

    public void setTitleText(String text) {
        title.set(text);
    }
    public void setTitleTextColor(Integer color) {
        titleColor.set(color);
    }
    public void setToolbarBgColor(Drawable color) {
        toolbarBgColor.set(color);
    }
    public void setBackDrawable(Integer im) {
        backDrawable.set(im);
    }
    public void setMenuText(String text) {
        menuText.set(text);
    }
}
