package appbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.TitledLinearBinding;

/**
 * Base of the item_loyalty_personal_offer_opt_in_item binding under the name its callers use. It
 * adds nothing to TitledLinearBinding; LoyaltyHeaderBinding extends it, so the views and variables
 * stay where TitledLinearBinding declares them.
 */
public abstract class ItemLoyaltyPersonalOfferOptInItemBinding extends TitledLinearBinding {
    protected ItemLoyaltyPersonalOfferOptInItemBinding(
            View rootView,
            LinearLayout container,
            TextView title,
            Object bindingComponent) {
        super(rootView, container, title, bindingComponent);
    }
}
