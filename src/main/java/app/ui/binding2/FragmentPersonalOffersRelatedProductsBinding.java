/*
 * Abstract binding for a related products screen. It holds a cart view, a container, a recycler, a
 * coordinator layout, an empty-state text and a toolbar, plus the nested binding of an included
 * error screen. Its one variable, an OfferDetailViewModel named cartItems, is set through
 * setCartItems. Four observable field slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import selvivik.OfferDetailViewModel;

import be.dralera.core.view.cart.CartView;

public abstract class FragmentPersonalOffersRelatedProductsBinding extends ViewDataBinding {

    public final CartView cartView;
    public final ConstraintLayout container;
    /**
     * A nested binding for an included layout rather than a single view.
     */
    public final ErrorScreenBinding summaryLayout;
    public final RecyclerView recycler;
    public final CoordinatorLayout coordinator;
    public final TextView emptyText;
    public final Toolbar toolbar;

    public OfferDetailViewModel cartItems;

    public FragmentPersonalOffersRelatedProductsBinding(
            final Object bindingComponent,
            final View root,
            final CartView cartView,
            final ConstraintLayout container,
            final ErrorScreenBinding summaryLayout,
            final RecyclerView recycler,
            final CoordinatorLayout coordinatorLayout,
            final TextView emptyText,
            final Toolbar toolbar
    ) {
        // 4 is the number of local observable field slots reserved.
        super(bindingComponent, root, 4);
        this.cartView = cartView;
        this.container = container;
        this.summaryLayout = summaryLayout;
        this.recycler = recycler;
        // The constructor parameter coordinatorLayout is stored in the field named coordinator.
        this.coordinator = coordinatorLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    public abstract void setCartItems(OfferDetailViewModel cartItems);
}
