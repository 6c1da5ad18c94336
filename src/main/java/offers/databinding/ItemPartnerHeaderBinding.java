package offers.databinding;

import android.view.View;
import android.widget.TextView;

import ui.binding.PartnerDiscountBinding;

/**
 * Base of the item_partner_header binding under the name its callers use. It adds nothing to
 * PartnerDiscountBinding; PartnerDiscountItemBinding extends it, so the views and variables stay
 * where PartnerDiscountBinding declares them.
 */
public abstract class ItemPartnerHeaderBinding extends PartnerDiscountBinding {
    protected ItemPartnerHeaderBinding(View _root, TextView label, Object _bindingComponent) {
        super(_root, label, _bindingComponent);
    }
}
