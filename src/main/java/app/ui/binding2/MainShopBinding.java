/*
 * Abstract binding for a shop screen. It holds a search box, a cart view, a list, a toolbar and an
 * included ErrorScreenBinding. It also has three variables: a no-argument callback, a
 * HomeViewModel and a HomePresenter. The constructor only stores the eight views and the nested
 * binding, and the three setters are left to a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import com.google.android.material.appbar.AppBarLayout;
import app.binding2.ErrorScreenBinding;
import home3.HomePresenter;
import home3.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class MainShopBinding extends ViewDataBinding {

    /**
     * The three variable fields are public and the constructor does not set them, so each is null
     * until assigned.
     */
    public Function0<Unit> eventState;
    public HomeViewModel bannerState;
    public HomePresenter shopState;
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CartView cartView;
    /**
     * Unlike the other fields, this one is a nested binding rather than a view, so its views are
     * reached through it.
     */
    @NonNull
    public final ErrorScreenBinding cartState;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchBox searchBox;
    @NonNull
    public final Toolbar toolbar;

    public MainShopBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final Button button, @NonNull final AppBarLayout appBar, @NonNull final CartView cartView, @NonNull final ErrorScreenBinding cartState, @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final RecyclerView recyclerView, @NonNull final SearchBox searchBox, @NonNull final Toolbar toolbar) {
        // The 4 goes to ViewDataBinding as its local observable field count.
        super(bindingComponent, root, 4);
        this.button = button;
        this.appBar = appBar;
        this.cartView = cartView;
        this.cartState = cartState;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.searchBox = searchBox;
        this.toolbar = toolbar;

    }

    /**
     * Each setter accepts null, so implementations must handle a missing callback, model or
     * presenter.
     */
    public abstract void setEventState(@Nullable Function0<Unit> listener);
    public abstract void setBannerState(@Nullable HomeViewModel banner);
    public abstract void setShopState(@Nullable HomePresenter clickHandler);
}
