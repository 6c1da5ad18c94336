package databinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.SingleButtonBinding;

/**
 * Base of the item_add_address binding under the name its callers use. It adds nothing to
 * SingleButtonBinding; ItemAddAddressBindingImpl extends it, so the views and variables stay where
 * SingleButtonBinding declares them.
 */
public abstract class ItemAddAddressBinding extends SingleButtonBinding {
    protected ItemAddAddressBinding(Object bindingComponent, View root, Button button) {
        super(bindingComponent, root, button);
    }
}
