package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding2.LeadingIconItemBinding;

/**
 * Base of the item_gift_banner binding under the name its callers use. It adds nothing to
 * LeadingIconItemBinding; GiftBannerBinding extends it, so the views and variables stay where
 * LeadingIconItemBinding declares them.
 */
public abstract class ItemGiftBannerBinding extends LeadingIconItemBinding {
    protected ItemGiftBannerBinding(
            View rootView,
            ImageView leadingIcon,
            ImageView trailingIcon,
            TextView labelView,
            Object bindingComponent) {
        super(rootView, leadingIcon, trailingIcon, labelView, bindingComponent);
    }
}
