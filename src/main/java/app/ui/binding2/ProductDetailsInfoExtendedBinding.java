package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the item_product_details_info_extended binding under the name its callers use. It adds
 * nothing to ProductDetailsBindingBase; ItemProductDetailsInfoExtendedBindingImpl extends it, so the views and
 * variables stay where ProductDetailsBindingBase declares them.
 */
public abstract class ProductDetailsInfoExtendedBinding extends ProductDetailsBindingBase {
    protected ProductDetailsInfoExtendedBinding(
            Object bindingComponent,
            View root,
            TextView alcoholView,
            TextView itemIdView,
            LinearLayout layout,
            TextView descriptionView,
            TextView nameView) {
        super(bindingComponent, root, alcoholView, itemIdView, layout, descriptionView, nameView);
    }
}
