/*
 * Gives the accepted-header layout a binding type that inflates it and can be used wherever a
 * PaymentHeaderBinding is expected; it declares no views or model variable of its own.
 */
package payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.payment.binding.PaymentHeaderBinding;

import be.dralera.feature.payment.R;

/**
 * Base of the item_guest_checkout_confirmed_accepted_header binding; the mapper builds
 * AcceptedHeaderBinding. View type 18 of GenericViewHolder reaches it as PaymentHeaderBinding.
 */
public abstract class ItemGuestCheckoutConfirmedAcceptedHeaderBinding extends PaymentHeaderBinding {
    /**
     * localFieldCount is passed up unchanged; it is the number of observable fields the concrete
     * binding tracks.
     */
    protected ItemGuestCheckoutConfirmedAcceptedHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root also supplies the
     * layout parameters.
     */
    public static ItemGuestCheckoutConfirmedAcceptedHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_guest_checkout_confirmed_accepted_header, root, attachToRoot, null);
    }
}
