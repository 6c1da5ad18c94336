/*
 * Holds the single button of the accepted-order row, for a concrete binding to pass in along with
 * its own slot count.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_guest_checkout_confirmed_accepted_button binding; the mapper builds
 * AcceptedButtonBinding.
 */
public abstract class CloseButtonBinding extends ViewDataBinding {
    public final Button guestCheckoutOrderConfirmedAcceptedButton;

    protected CloseButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button guestCheckoutOrderConfirmedAcceptedButton) {
        // localFieldCount comes from the subclass, which decides how many observable slots it
        // needs; this base registers none of its own.
        super(bindingComponent, root, localFieldCount);
        this.guestCheckoutOrderConfirmedAcceptedButton = guestCheckoutOrderConfirmedAcceptedButton;
    }
}
