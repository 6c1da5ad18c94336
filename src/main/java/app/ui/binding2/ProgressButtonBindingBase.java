package app.ui.binding2;

import android.view.View;

/**
 * Base of the item_order_add_all_products binding under the name its callers use. It adds nothing
 * to StateBinding; ProgressButtonBinding extends it, so the views and variables stay where
 * StateBinding declares them.
 */
public abstract class ProgressButtonBindingBase extends StateBinding {
    protected ProgressButtonBindingBase(
            int _localFieldCount,
            View _root,
            Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
