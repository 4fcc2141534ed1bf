/*
 * Declares the main screen binding's shared fields, a bindable MainViewModel and the bottom
 * navigation view, which the concrete subclass supplies from its mapped view array.
 */
package en.ai.spokenenglishtalk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import en.ai.spokenenglishtalk.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @Bindable
    public MainViewModel mViewModel;
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigationView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
    }
}
