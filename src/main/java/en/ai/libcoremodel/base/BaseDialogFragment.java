/*
 * A caller calls init with the host activity and then show; the fragment manager then drives
 * onCreateView, which inflates the binding, and onViewCreated, which builds the view model and
 * wires it into the binding and the lifecycle. The binding is released in onDestroyView, while the
 * view model and the fragment are unregistered from Messenger only in onDestroy, since the
 * fragment can outlive its view.
 */
package en.ai.libcoremodel.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.kongzue.dialogx.dialogs.WaitDialog;

import en.ai.libcoremodel.bus.Messenger;

/**
 * Dialog of a screen, shown over the activity given to {@link #init(Activity)} by {@link #show()}.
 * Binds its layout and view model like {@link BaseFragment}, then runs initView, initData and
 * initViewObservable; the view model closes it through its dialog-fragment event.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;
    private Activity activity;

    /**
     * Must be given a FragmentActivity before show, because show casts it to reach the support
     * fragment manager.
     */
    public void init(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // The class's simple name serves as the fragment tag.
        show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog places the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is made here, after the binding exists, so initViewModel runs each time
        // the view is created.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // The view's lifecycle stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initView();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUc().getShowDialogEvent().observe(this, v -> WaitDialog.show(requireActivity(), "请稍后..."));
        viewModel.getUc().getDismissDialogEvent().observe(this, v -> WaitDialog.dismiss());
        // The view model's dialog-fragment event closes this dialog.
        viewModel.getUc().getDialogFragmentEvent().observe(this, v -> dismiss());
    }

    /**
     * Layout resource id of the dialog.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(@NonNull View view);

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
