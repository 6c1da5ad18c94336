/*
 * Holds the loyalty screen's views and its SelviVikViewModel for a subclass to bind; the
 * constructor only stores the views, and storing the view model and marking it dirty is left to
 * the subclass's setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import app.loyalty11.SelviVikViewModel;

/**
 * Base of LoyaltyBindingImpl: the views it binds and the variables it holds.
 */
public abstract class LoyaltyBinding extends ViewDataBinding {
    /**
     * A nested binding for the included error screen, not a plain view.
     */
    public final ErrorScreenBinding includedErrorScreen;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;

    public SelviVikViewModel mViewModel;

    protected LoyaltyBinding(Object bindingComponent, View root, ErrorScreenBinding includedErrorScreen, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        // Three observable-field slots, so a subclass can register local field ids 0 to 2.
        super(bindingComponent, root, 3);
        this.includedErrorScreen = includedErrorScreen;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract here; the subclass decides which dirty bit the view model sets and when it rebinds.
     */
    public abstract void setViewModel(SelviVikViewModel viewModel);
}
