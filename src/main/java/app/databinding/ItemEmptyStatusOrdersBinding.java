package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.ItemEmptyStatusOrdersBindingBase;

/**
 * Base of the item_empty_status_orders binding under the name its callers use. It adds nothing to
 * ItemEmptyStatusOrdersBindingBase; EmptyStatusOrdersBinding extends it, so the views and variables stay where
 * ItemEmptyStatusOrdersBindingBase declares them.
 */
public abstract class ItemEmptyStatusOrdersBinding extends ItemEmptyStatusOrdersBindingBase {
    protected ItemEmptyStatusOrdersBinding(
            Object _bindingComponent,
            View _root,
            TextView titleView) {
        super(_bindingComponent, _root, titleView);
    }
}
