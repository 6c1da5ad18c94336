/*
 * Base binding for a screen with a toolbar, a recycler view under swipe-to-refresh, and two nested
 * bindings for an error container and an item model. It is driven by an OrderDetailsViewModel that
 * subclasses receive through setPresenter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding2.ErrorScreenBinding;
import orderdetails2.OrderDetailsViewModel;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    public CoordinatorRecyclerBinding(
            final Object component,
            final View root,
            final ErrorScreenBinding errorContainer,
            final CoordinatorLayout coordinatorLayout,
            final RecyclerView recyclerView,
            final ItemModelBinding itemModel,
            final SwipeRefreshLayout swipeRefreshLayout,
            final Toolbar toolbar
    ) {
        // Declares six observable local fields to ViewDataBinding.
        super(component, root, 6);

        // errorContainer and itemModel are binding objects rather than views, so their own views
        // are reached through them.
        this.errorContainer = errorContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.itemModel = itemModel;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(OrderDetailsViewModel presenter);

    /**
     * Public and mutable; the constructor does not set it, so it starts null.
     */
    public OrderDetailsViewModel presenter;
    public final ErrorScreenBinding errorContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final ItemModelBinding itemModel;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;
}
