package app.payment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import checkout5.GuestCheckoutConfirmedAcceptedHeaderItem;

/**
 * Base of the binding that its callers name PaymentHeaderBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class PaymentHeaderBinding extends ViewDataBinding {
    protected GuestCheckoutConfirmedAcceptedHeaderItem mAcceptedHeader;

    protected PaymentHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAcceptedHeader(GuestCheckoutConfirmedAcceptedHeaderItem acceptedHeader);

    public GuestCheckoutConfirmedAcceptedHeaderItem getAcceptedHeader() {
        return mAcceptedHeader;
    }
}
