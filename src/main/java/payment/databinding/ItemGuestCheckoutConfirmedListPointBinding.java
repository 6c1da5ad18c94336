package payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.payment.R;

/**
 * Base of the item_guest_checkout_confirmed_list_point binding; the mapper builds
 * GuestListPointBinding.
 */
public abstract class ItemGuestCheckoutConfirmedListPointBinding extends ViewDataBinding {
    protected ItemGuestCheckoutConfirmedListPointBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemGuestCheckoutConfirmedListPointBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_guest_checkout_confirmed_list_point, root, attachToRoot, null);
    }
}
