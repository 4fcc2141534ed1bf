/*
 * Base fragment that ties a data-bound layout to a lifecycle-aware view model in a fixed order.
 * onCreateView only inflates the binding. onViewCreated then builds the view model, binds it and
 * hooks it to the lifecycle, and points its dialog events at a wait dialog before the subclass's
 * initView and initViewObservable run. onDestroyView unbinds the views, and onDestroy drops every
 * Messenger registration held by the view model or the fragment.
 */
package en.ai.libcoremodel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.WaitDialog;

import en.ai.libcoremodel.bus.Messenger;

/**
 * Fragment of a screen: inflates and binds the layout of
 * {@link #initContentView(LayoutInflater, ViewGroup, Bundle)}, puts the view model of
 * {@link #initViewModel()} into the binding variable {@link #initVariableId()}, then runs initView
 * and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created only once the view exists, so viewModel is still null during
        // onCreateView and subclasses must not use it there.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Using the view's lifecycle lets LiveData bound in the layout update the views, and those
        // updates stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The fragment's own lifecycle drives the view model's onCreate, onPause and onDestroy
        // hooks, not the shorter lifecycle of the view.
        getLifecycle().addObserver(viewModel);
        // This needs viewModel to be assigned, so it must stay after initViewModel.
        registerUIChangeLiveDataCallBack();
        initView();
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
        // Messenger matches recipients by identity, so each registration made for this view model
        // or this fragment is removed.
        Messenger.getDefault().unregister(viewModel);
        Messenger.getDefault().unregister(this);
    }

    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUc().getShowDialogEvent().observe(getViewLifecycleOwner(), v -> WaitDialog.show(requireActivity(), "请稍后..."));
        viewModel.getUc().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> WaitDialog.dismiss());
    }

    /**
     * Layout resource id of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * Called on every onViewCreated, and the result must not be null because it is bound and
     * observed right away.
     */
    public abstract VM initViewModel();

    public abstract void onDebouncingClick(@NonNull View view);

    public void initView() {
    }

    /**
     * Observes the view model's events.
     */
    public void initViewObservable() {
    }
}
