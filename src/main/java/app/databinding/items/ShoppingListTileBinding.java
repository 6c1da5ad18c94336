/*
 * Abstract base for the products tile binding that keeps the tile's ConstraintLayout container;
 * the concrete subclass chooses the local field count and implements setVariable and the binding
 * passes.
 */
package app.databinding.items;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the view_shopping_list_products_tile binding; the mapper builds
 * ViewShoppingListProductsTileBinding.
 */
public abstract class ShoppingListTileBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    protected ShoppingListTileBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
