/*
 * Fragment that shows RoleViewModel's spoken-test items in a two-column grid and sizes the
 * surrounding pager. When the view model posts the item count through heightEvent,
 * updateViewPagerHeight turns that count into a height. It keeps the height in the static
 * viewPagerHeight and sends a scaled copy on the "viewPager_height" Messenger channel. The
 * optional arguments param1 and param2 are read into firstParam and secondParam in onCreate.
 */
package en.ai.spokenenglishtalk.ui.fragment.role;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.base.BaseFragment;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.viewadapter.ViewModelFactory;
import en.ai.libcoremodel.bus.Messenger;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.FragmentRoleBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import util.DensityUtils;

public class RoleFragment extends BaseFragment<FragmentRoleBinding, RoleViewModel> {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every RoleFragment shares the last computed height, kept before scaling.
     */
    public static int viewPagerHeight;
    public String firstParam;
    public String secondParam;

    public RoleFragment() {
        // Required empty public constructor
    }

    public static void updateViewPagerHeight(Integer count) {
        LogUtils.i(count);
        // Rows of 90 for two columns, plus 10 per pair of items, plus 20. For 5 items x = 2 and y
        // = 1, so i = 3 * 90 = 270 and the total is 270 + 20 + 20 = 310; 0 items give 20.
        int x = count / 2;
        int y = count % 2;
        int i = y != 0 ? (x + 1) * 90 : x * 90;
        int totalHeight = i + x * 10 + 20;
        viewPagerHeight = totalHeight;
        // Only this sent value goes through DensityUtils.scale; the static field keeps the
        // unscaled total.
        Messenger.getDefault().send(DensityUtils.scale(totalHeight), "viewPager_height");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_role;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建RoleViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(RoleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view lifecycle owner ties the observer to the view, so a recreated
        // view does not add a second one.
        viewModel.uiEvents.heightEvent.observe(getViewLifecycleOwner(), count -> {
            updateViewPagerHeight(count);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();
        // Two columns, as updateViewPagerHeight counts them.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Connects the view model's itemBinding and observableList to the grid; the remaining
        // adapter options are passed as null.
        BindingRecyclerViewAdapters.setAdapter(binding.recyclerView, viewModel.itemBinding, viewModel.observableList, null, null, null, null);
    }
}
