/*
 * Hosts the translate screen by inflating fragment_translate and binding it to a
 * TranslateViewModel under the viewModel variable. The view model is built by the app-wide
 * ViewModelFactory and scoped to this fragment. All screen actions are binding commands in the
 * view model, so onDebouncingClick has nothing to handle.
 */
package en.ai.spokenenglishtalk.ui.fragment.translate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.FragmentTranslateBinding;

/**
 * desc : 翻译界面
 */
public class TranslateFragment extends BaseFragment<FragmentTranslateBinding, TranslateViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_translate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TranslateViewModel initViewModel() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(Utils.getApp());
        // ViewModelProviders.of(this, ...) returns the same instance for this fragment across
        // configuration changes instead of building a new one.
        return ViewModelProviders.of(this, viewModelFactory).get(TranslateViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
