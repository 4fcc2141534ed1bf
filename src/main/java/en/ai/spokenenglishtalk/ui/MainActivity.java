/*
 * Hosts the app's main screen, which has a bottom navigation bar. The init hooks supply the
 * layout, the binding variable and a view model built through the shared ViewModelFactory.
 * initStatus sets a transparent status bar with dark text. onCreate hides the action bar and links
 * the nav host's controller to the bottom bar. It then opens the first menu item's destination and
 * installs a listener that routes each later tap through handleNavItemSelected and NavigationUI.
 */
package en.ai.spokenenglishtalk.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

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
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.TRANSPARENT)
                .navigationBarColor(R.color.white)
                .init();

    }

    @Override
    public MainViewModel initViewModel() {
        //使用ViewModelProviders获取ViewModel
        return ViewModelProviders.of(this,
                ViewModelFactory
                        .getInstance(Utils.getApp())).get(MainViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The home and process destinations are marked top-level, so the navigation UI shows no up
        // arrow on either of them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration
                .Builder(
                R.id.navigation_home,
                R.id.navigation_process
        )
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController);
        // A null tint list stops the bar from recolouring icons, so each icon keeps its own
        // drawable colours.
        binding.bottomNavigationView.setItemIconTintList(null);
        // Opens the destination of menu item 0 at startup, so the bar and the nav host begin on
        // the same page.
        NavigationUI.onNavDestinationSelected(binding.bottomNavigationView.getMenu().getItem(0), navController);
        // This listener replaces the one setupWithNavController set, so it navigates itself.
        binding.bottomNavigationView.setOnItemSelectedListener((MenuItem item) -> {
            handleNavItemSelected(item);
            // The result tells the bar whether to mark the item as selected; it is false when the
            // item matches no destination in the graph.
            return NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    /**
     * Returns true for any item and does nothing else; the item listener calls it before
     * navigating.
     */
    public static boolean handleNavItemSelected(MenuItem item) {
        return true;
    }

}
