/*
 * Observer that routes each value by kind. Kind 0 passes it straight to callback, kind 1 goes
 * through BaseComponentDialogFragment.onObservedChange, and any other kind goes through
 * PaymentMethodListDialogFragment.onObservedChange.
 */
package app.ui.base

import androidx.lifecycle.Observer
import com.adyen.checkout.dropin.ui.base.BaseComponentDialogFragment
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment

class LiveDataObserver(val kind: Int, val callback: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (kind) {
            0 -> callback(result)
            1 -> {
                BaseComponentDialogFragment.onObservedChange(callback, result)
            }
            else -> PaymentMethodListDialogFragment.onObservedChange(callback, result)
        }
    }
}
