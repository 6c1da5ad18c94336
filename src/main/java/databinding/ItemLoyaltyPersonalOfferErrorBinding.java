package databinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.ButtonDataBinding;

/**
 * Base of the item_loyalty_personal_offer_error binding under the name its callers use. It adds
 * nothing to ButtonDataBinding; LoyaltyErrorBinding extends it, so the views and variables stay
 * where ButtonDataBinding declares them.
 */
public abstract class ItemLoyaltyPersonalOfferErrorBinding extends ButtonDataBinding {
    protected ItemLoyaltyPersonalOfferErrorBinding(
            Object bindingComponent,
            View root,
            Button button) {
        super(bindingComponent, root, button);
    }
}
