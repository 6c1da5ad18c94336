package appbinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.AbstractSingleButtonBinding;

/**
 * Base of the item_loyalty_start_shopping_button binding under the name its callers use. It adds
 * nothing to AbstractSingleButtonBinding; ItemLoyaltyStartShoppingButtonBindingImpl extends it, so the views and
 * variables stay where AbstractSingleButtonBinding declares them.
 */
public abstract class ItemLoyaltyStartShoppingButtonBinding extends AbstractSingleButtonBinding {
    protected ItemLoyaltyStartShoppingButtonBinding(
            Object bindingComponent,
            View root,
            Button actionButton) {
        super(bindingComponent, root, actionButton);
    }
}
