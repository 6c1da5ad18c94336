/*
 * Binding for a screen with a BottomNavigationView inside a coordinator and a linear container. It
 * carries a HomeViewModel and a navigation-item listener. Only the view model has an abstract
 * setter, so the listener field is assigned directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import home3.HomeViewModel;

public abstract class BottomNavBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final CoordinatorLayout coordinator;

    public HomeViewModel navState;

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener;

    public BottomNavBinding(Object _bindingComponent, View _root,
            LinearLayout container, BottomNavigationView bottomNav, CoordinatorLayout coordinator) {
        // Reserves five local field slots in the base class for observed values.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.bottomNav = bottomNav;
        this.coordinator = coordinator;
    }

    public abstract void setNavState(@Nullable HomeViewModel navState);
}
