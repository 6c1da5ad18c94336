package checkout.payment.adapter

import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import listdiff.CartDiffCallback

/**
 * Diff callback for [PaymentMethodsAdapter]. Performs a standard diff for payment method data.
 */
class PaymentMethodDiffCallback : CartDiffCallback() {
    /**
     * Items count as unchanged only when the parent check passes and active matches. When neither
     * item is PaymentMethodTypeData, both sides are null and the parent check decides alone.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return super.areContentsTheSame(oldItemPosition, newItemPosition)
                && (oldItems[oldItemPosition] as? PaymentMethodTypeData)?.active == (newItems[newItemPosition] as? PaymentMethodTypeData)?.active
    }
}
