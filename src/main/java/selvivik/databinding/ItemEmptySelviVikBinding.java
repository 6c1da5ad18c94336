package selvivik.databinding;

import android.view.View;

/**
 * Base of the item_empty_personal_offers binding under the name its callers use. It adds nothing to
 * ItemErrorBaseBinding; ItemErrorBinding extends it, so the views and variables stay where
 * ItemErrorBaseBinding declares them.
 */
public abstract class ItemEmptySelviVikBinding extends ItemErrorBaseBinding {
    protected ItemEmptySelviVikBinding(int localFieldCount, View view, Object component) {
        super(localFieldCount, view, component);
    }
}
