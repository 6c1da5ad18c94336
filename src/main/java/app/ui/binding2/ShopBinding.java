/*
 * Declares the shop screen's seven views, from app bar and toolbar to search box, cart and product
 * list, plus two variables: the ShopViewModel and a no-argument search callback. The constructor
 * stores the views with no observable fields, and each variable has an abstract setter that the
 * subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.ShopViewModel;
import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of ShopBindingImpl: the views it binds and the variables it holds.
 */
public abstract class ShopBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CartView cartView;

    public final CoordinatorLayout coordinatorLayout;

    public final SearchBox searchBox;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ShopViewModel mViewModel;

    /**
     * This is a Kotlin Function0 returning Unit, so Java callers run it with invoke() and get
     * Unit.INSTANCE back.
     */
    public Function0<Unit> mSearchCallback;

    /**
     * The views follow the binding component and root in field order, and the local field count of
     * 0 means none of them is observed.
     */
    protected ShopBinding(Object bindingComponent, View root, AppBarLayout appBar, CartView cartView, CoordinatorLayout coordinatorLayout, SearchBox searchBox, NestedScrollView nestedScrollView, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.cartView = cartView;
        this.coordinatorLayout = coordinatorLayout;
        this.searchBox = searchBox;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ShopViewModel viewModel);

    public abstract void setSearchCallback(Function0<Unit> searchCallback);
}
