package paymentbinding;

import android.view.View;

import app.payment.binding.SelectableItemBinding;

/**
 * Base of the item_offline_payment_method binding; the mapper builds OfflinePaymentMethodBinding.
 * The whole row is the selectable view of the offline method picker's rows.
 */
public abstract class ItemOfflinePaymentMethodBinding extends SelectableItemBinding {
    protected ItemOfflinePaymentMethodBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount, root);
    }
}
