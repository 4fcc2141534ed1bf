package en.ai.spokenenglishtalk.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import tab.TabAdapter;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.spokenenglishtalk.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页界面
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    /**
     * The tab titles are static, so every HomeFragment instance shares them. The fragments list
     * starts empty.
     */
    public final TabAdapter tabAdapter = new TabAdapter();
    public static String[] titles = new String[]{"角色扮演", "情景聊天"};
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public HomeViewModel initViewModel() {
        // The view model is scoped to this fragment and survives configuration changes while its
        // ViewModelStore lives.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HomeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layout resource id
        return 2131558474;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 5;
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initView() {
        // Adds nothing beyond the base setup.
        super.initView();
    }

}
