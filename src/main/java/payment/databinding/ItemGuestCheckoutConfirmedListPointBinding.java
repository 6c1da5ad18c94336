/*
 * Declares the binding for a list-point row of the guest checkout confirmation: one TextView and a
 * GuestCheckoutTextItem model, with setModel left to the concrete binding, which decides how the
 * model reaches the text.
 */
package payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.payment.R;
import checkout5.GuestCheckoutTextItem;

/**
 * Base of the item_guest_checkout_confirmed_list_point binding; the mapper builds
 * GuestListPointBinding.
 */
public abstract class ItemGuestCheckoutConfirmedListPointBinding extends ViewDataBinding {
    /**
     * Fixed at construction, so callers reach the row's text view without a view lookup.
     */
    public final TextView text;

    /**
     * Only the concrete binding assigns it, through setModel.
     */
    protected GuestCheckoutTextItem mModel;

    protected ItemGuestCheckoutConfirmedListPointBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    /**
     * Declared here so holders can hand over the row's item without knowing the concrete binding
     * class.
     */
    public abstract void setModel(GuestCheckoutTextItem model);

    public static ItemGuestCheckoutConfirmedListPointBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root also supplies the
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_guest_checkout_confirmed_list_point, root, attachToRoot, null);
    }
}
