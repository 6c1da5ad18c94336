package offersoverviewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.OfferBaseBinding;

/**
 * Base of the item_voucher_home_delivery binding under the name its callers use. It adds nothing to
 * OfferBaseBinding; OfferDetailBinding extends it, so the views and variables stay where
 * OfferBaseBinding declares them.
 */
public abstract class ItemVoucherHomeDeliveryBinding extends OfferBaseBinding {
    protected ItemVoucherHomeDeliveryBinding(
            Object bindingComponent,
            View root,
            TextView headline,
            TextView subtitle,
            Button primaryButton,
            FrameLayout container,
            ImageView iconView,
            Button secondaryButton,
            TextView labelOne,
            TextView labelTwo,
            TextView caption) {
        super(bindingComponent, root, headline, subtitle, primaryButton, container, iconView,
                secondaryButton, labelOne, labelTwo, caption);
    }
}
