package paymentbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_offline_payment_method binding; the mapper builds OfflinePaymentMethodBinding.
 */
public abstract class ItemOfflinePaymentMethodBinding extends ViewDataBinding {
    protected ItemOfflinePaymentMethodBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
