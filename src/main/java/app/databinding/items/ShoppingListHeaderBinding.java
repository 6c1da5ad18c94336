/*
 * Abstract base for the category header binding that keeps its title view; subclasses supply the
 * views and the local field count and implement the binding passes.
 */
package app.databinding.items;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_header_category_list binding; the mapper builds ItemHeaderCategoryListBinding.
 */
public abstract class ShoppingListHeaderBinding extends ViewDataBinding {
    public final TextView titleView;

    protected ShoppingListHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
