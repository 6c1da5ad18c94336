package paymentbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.binding.AddPaymentItemBinding;

/**
 * Base of the item_online_saved_card binding under the name its callers use. It adds nothing to
 * AddPaymentItemBinding; PaymentItemBindingImpl extends it, so the views and variables stay where
 * AddPaymentItemBinding declares them.
 */
public abstract class ItemOnlineSavedCardBinding extends AddPaymentItemBinding {
    protected ItemOnlineSavedCardBinding(
            View _root,
            ImageView iconView,
            ImageView checkIconView,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, iconView, checkIconView, titleView, subtitleView, container,
                _bindingComponent);
    }
}
