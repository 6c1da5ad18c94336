// Stand-in for Adyen's Cash App Pay component, which no registry serves at the Adyen version used here: the drop-in dialog of the payment method, which never opens.
package com.adyen.checkout.dropin.ui.component

import androidx.fragment.app.DialogFragment
import com.adyen.checkout.components.ComponentError

class CashAppPayComponentDialogFragment : DialogFragment() {
    // A component error ends the payment method's dialog; the drop-in shows its own error.
    fun handleError(componentError: ComponentError) {
        if (isAdded) dismissAllowingStateLoss()
    }
}
