package en.ai.libcoremodel.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

import en.ai.libcoremodel.bus.Messenger;

/**
 * Activity of a screen: binds the layout of {@link #initContentView(Bundle)}, puts the view model
 * of {@link #initViewModel()} into the binding variable {@link #initVariableId()}, and reacts to the
 * view model's UI events. Order in onCreate: initParam, binding, initStatus, initView, initData,
 * initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initStatus();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUc().getShowDialogEvent().observe(this, v -> WaitDialog.show(this, "请稍后..."));
        viewModel.getUc().getDismissDialogEvent().observe(this, v -> WaitDialog.dismiss());
        viewModel.getUc().getFinishEvent().observe(this, v -> finish());
    }

    /**
     * Layout resource id of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(@NonNull View view);

    /**
     * Reads the intent, before the binding and the view model exist.
     */
    public void initParam() {
    }

    /**
     * Sets up the status and navigation bars.
     */
    public void initStatus() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Observes the view model's events.
     */
    public void initViewObservable() {
    }
}
