package app.payment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the fragment_guest_checkout_order_confirmed binding under the name its callers use. It
 * adds nothing to OrderConfirmedBinding; FragmentGuestCheckoutOrderConfirmedBindingImpl extends it, so the views and
 * variables stay where OrderConfirmedBinding declares them.
 */
public abstract class FragmentGuestCheckoutOrderConfirmedBinding extends OrderConfirmedBinding {
    protected FragmentGuestCheckoutOrderConfirmedBinding(
            Object _bindingComponent,
            View _root,
            LinearLayout headerLayout,
            RecyclerView deliveryList) {
        super(_bindingComponent, _root, headerLayout, deliveryList);
    }
}
