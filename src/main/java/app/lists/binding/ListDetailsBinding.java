/*
 * Abstract binding base that exposes the list details screen's cart view, root layout, recycler
 * view and toolbar as final fields.
 */
package app.lists.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.cart.CartView;

public abstract class ListDetailsBinding extends ViewDataBinding {

    /**
     * The cartView child.
     */
    @NonNull
    public final CartView cartView;

    /**
     * The rootLayout child.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The recyclerView child.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The toolbar child.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Passes a local field count of 0 to ViewDataBinding, so this layout tracks no observable
     * fields.
     */
    public ListDetailsBinding(Object bindingComponent, View root, CartView cartView, ConstraintLayout rootLayout, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.cartView = cartView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses define what clearing the view model means; ListDetailsBindingImpl implements it
     * as a no-op.
     */
    public abstract void clearViewModel();

}
