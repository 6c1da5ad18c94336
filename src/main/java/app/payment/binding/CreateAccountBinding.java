/*
 * Holds the one button of the account-access row in the confirmation list, as handed in by the
 * concrete binding.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_guest_checkout_order_confirmed_access_section binding; the mapper builds
 * AccessSectionBinding.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    public final Button guestCheckoutOrderConfirmedAccessButton;

    protected CreateAccountBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button guestCheckoutOrderConfirmedAccessButton) {
        // The slot count is forwarded unchanged to ViewDataBinding, which sizes its
        // observable-listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.guestCheckoutOrderConfirmedAccessButton = guestCheckoutOrderConfirmedAccessButton;
    }
}
