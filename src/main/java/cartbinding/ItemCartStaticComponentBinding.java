package cartbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.timeslot.binding.CartItemBinding;

/**
 * Base of the item_cart_static_component binding under the name its callers use. It adds nothing to
 * CartItemBinding; CartItemBindingImpl extends it, so the views and variables stay where
 * CartItemBinding declares them.
 */
public abstract class ItemCartStaticComponentBinding extends CartItemBinding {
    protected ItemCartStaticComponentBinding(
            Object _bindingComponent,
            View _root,
            TextView titleView,
            AppCompatImageView iconView,
            TextView subtitleView,
            ConstraintLayout rowLayout,
            TextView priceView,
            AppCompatImageView badgeIcon,
            TextView quantityView,
            ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, titleView, iconView, subtitleView, rowLayout, priceView,
                badgeIcon, quantityView, cardLayout);
    }
}
