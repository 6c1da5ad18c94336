/*
 * Base data binding for a shop listing screen. An app bar holds the toolbar, search box and cart
 * view, and a promo widget, a product RecyclerView and an included error-screen binding sit beside
 * it in a coordinator layout. Two view models and a no-argument Kotlin callback sit in public
 * fields, each set through an abstract setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import productlisting.ProductListingViewModel;
import app.shop.ShopViewModel;

import be.dralera.core.view.SearchBox;
import be.dralera.core.view.cart.CartView;
import be.dralera.feature.shop.listing.widget.PromoWidget;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AbstractSearchListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CartView cartView;
    /**
     * A nested binding for an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final ErrorScreenBinding categoryView;
    public final CoordinatorLayout container;
    public final RecyclerView recyclerList;
    public final PromoWidget promoWidget;
    public final SearchBox searchBox;
    public final Toolbar toolbar;
    public ProductListingViewModel promoState;
    public ShopViewModel searchState;
    /**
     * Kotlin's no-argument function type; calling invoke() returns Unit.
     */
    public Function0<Unit> submitCallback;
    public AbstractSearchListBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CartView cartView, ErrorScreenBinding categoryView, CoordinatorLayout container, RecyclerView recyclerList, PromoWidget promoWidget, SearchBox searchBox, Toolbar toolbar) {
        // Reserves five observable local field slots for the subclass.
        super(_bindingComponent, _root, 5);
        this.appBar = appBar;
        this.cartView = cartView;
        this.categoryView = categoryView;
        this.container = container;
        this.recyclerList = recyclerList;
        this.promoWidget = promoWidget;
        this.searchBox = searchBox;
        this.toolbar = toolbar;
    }
    public abstract void setPromoModel(ProductListingViewModel promoModel);
    public abstract void setSearchModel(ShopViewModel searchModel);
    public abstract void setSearchCallback(Function0<Unit> submitCallback);
}
