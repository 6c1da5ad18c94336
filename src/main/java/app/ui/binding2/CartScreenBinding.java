/*
 * Abstract binding for a screen with app bar, toolbar, cart view, product list and three included
 * layouts. It holds a ProductDetailsViewModel and a loading flag. Pairs of alias accessors read
 * those fields and send writes to the abstract setters, so a concrete subclass implements only
 * setViewModel and setLoading.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.ProductDetailsParentRecyclerView;
import be.dralera.core.view.cart.CartView;

import com.google.android.material.appbar.AppBarLayout;

import productdetails.ProductDetailsViewModel;
import app.binding2.ErrorScreenBinding;
import app.binding2.TextPairBinding;

public abstract class CartScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CartView cartView;

    public final ConstraintLayout contentLayout;

    public final TextPairBinding header;

    public final ShimmerBinding footer;

    public final ErrorScreenBinding cartState;

    public final ProductDetailsParentRecyclerView productList;

    public final Toolbar toolbar;

    public ProductDetailsViewModel viewModel;

    /**
     * Boxed Boolean, so it can be null before the first setLoading call; callers that unbox it
     * must handle that.
     */
    public Boolean loading;

    public CartScreenBinding(Object _bindingComponent, View _root, TextPairBinding header, AppBarLayout appBar, CartView cartView, ErrorScreenBinding cartState, ConstraintLayout contentLayout, ProductDetailsParentRecyclerView productList, ShimmerBinding footer, Toolbar toolbar) {
        // Seven local observable field slots (ids 0 to 6) are reserved in the base, so a subclass
        // can track up to seven observables from this layout by field id.
        super(_bindingComponent, _root, 7);
        this.header = header;
        this.appBar = appBar;
        this.cartView = cartView;
        this.cartState = cartState;
        this.contentLayout = contentLayout;
        this.productList = productList;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProductDetailsViewModel item);

    public abstract void setLoading(Boolean loading);

    // The product details screen sets the view model as "item" and the loading flag as
    // "showLoader".
    public ProductDetailsViewModel getItem() {
        return viewModel;
    }

    /**
     * Writes go through setViewModel rather than assigning the field, so whatever the subclass
     * does on a new view model also happens here; getItem reflects the value only if the subclass
     * stores it in the field.
     */
    public void setItem(ProductDetailsViewModel item) {
        setViewModel(item);
    }

    public Boolean getShowLoader() {
        return loading;
    }

    public void setShowLoader(Boolean showLoader) {
        setLoading(showLoader);
    }

    /** The included snackbar that confirms an offer activation. */
    public TextPairBinding getActivationSnackbar() {
        return header;
    }
}
