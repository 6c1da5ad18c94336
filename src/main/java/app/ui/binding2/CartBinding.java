/*
 * Binding for a cart screen: an app bar and toolbar, a CartView, an item RecyclerView, a footer
 * with a ProgressButton for checkout, and an ErrorScreenBinding held as cartItemSummary. State
 * comes from an OrdersViewModel passed to setCartState. The constructor only stores what it is
 * given.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;

import be.dralera.core.view.ProgressButton;
import be.dralera.core.view.cart.CartView;

import com.google.android.material.appbar.AppBarLayout;

import orders.OrdersViewModel;

public abstract class CartBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CartView cartView;

    @NonNull
    public final ErrorScreenBinding cartItemSummary;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressButton checkoutButton;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar toolbar;

    public OrdersViewModel cartState;

    /**
     * The parameters follow the field order. cartItemSummary is passed as an ErrorScreenBinding
     * object, not as a View, despite its name.
     */
    public CartBinding(Object _bindingComponent, View _root,
            AppBarLayout appBar, CartView cartView, ErrorScreenBinding cartItemSummary,
            ConstraintLayout contentLayout, ProgressButton checkoutButton, LinearLayout footer,
            RecyclerView itemList, Toolbar toolbar) {
        // Six local field slots are reserved in the base class for observed values.
        super(_bindingComponent, _root, 6);
        this.appBar = appBar;
        this.cartView = cartView;
        this.cartItemSummary = cartItemSummary;
        this.contentLayout = contentLayout;
        this.checkoutButton = checkoutButton;
        this.footer = footer;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    /**
     * Nullable, so the concrete binding must cope with the view model being cleared.
     */
    public abstract void setCartState(@Nullable OrdersViewModel cartState);
}
