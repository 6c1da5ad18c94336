package offersbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.VoucherDetailsBinding;

/**
 * Base of the item_product_offer binding under the name its callers use. It adds nothing to
 * VoucherDetailsBinding; ItemOfferBinding extends it, so the views and variables stay where
 * VoucherDetailsBinding declares them.
 */
public abstract class ItemProductOfferBinding extends VoucherDetailsBinding {
    protected ItemProductOfferBinding(
            Object _bindingComponent,
            View _root,
            Button applyButton,
            TextView amountText,
            TextView descriptionText,
            TextView expiryText,
            TextView titleText,
            ImageView icon,
            TextView statusText,
            FrameLayout container) {
        super(_bindingComponent, _root, applyButton, amountText, descriptionText, expiryText,
                titleText, icon, statusText, container);
    }
}
