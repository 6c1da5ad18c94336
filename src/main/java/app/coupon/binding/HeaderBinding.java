package app.coupon.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included in a gold personal-offer card (CouponActionsBinding's
 * headerBinding). No holder reads the header, so it declares no views of its own.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
