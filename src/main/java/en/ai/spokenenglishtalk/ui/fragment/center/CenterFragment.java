/*
 * Binds the fragment_center layout to a CenterViewModel through the BaseFragment template. The
 * base class asks this class for three things: the view model, the layout id and the binding
 * variable id.
 */
package en.ai.spokenenglishtalk.ui.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.FragmentCenterBinding;

public class CenterFragment extends BaseFragment<FragmentCenterBinding, CenterViewModel> {

    @Override
    public CenterViewModel initViewModel() {
        // The view model comes from a provider scoped to this fragment, so it survives
        // configuration changes. The factory is built from the application context and supplies
        // the DataRepository that the view model's constructor needs.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(CenterViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.fragment_center;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the generated id of the layout variable named viewModel; the object from
        // initViewModel is bound to it.
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
