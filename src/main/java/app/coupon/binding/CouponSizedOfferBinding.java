package app.coupon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name CouponSizedOfferBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class CouponSizedOfferBinding extends ViewDataBinding {
    public final View content;

    protected CouponSizedOfferBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }
}
