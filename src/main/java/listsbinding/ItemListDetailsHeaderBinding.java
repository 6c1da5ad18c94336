package listsbinding;

import android.view.View;

import app.lists.binding.CenterButtonBinding;

/**
 * Base of the item_list_details_header binding under the name its callers use. It adds nothing to
 * CenterButtonBinding; CenterButtonBindingImpl extends it, so the views and variables stay where
 * CenterButtonBinding declares them.
 */
public abstract class ItemListDetailsHeaderBinding extends CenterButtonBinding {
    protected ItemListDetailsHeaderBinding(
            int localFieldCount,
            View root,
            Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
