/*
 * Negative-button listener that picks its target class from type. Types 0 to 3 each cast target to
 * a specific dialog fragment, dismiss it, and then run that fragment's callback. Any other type
 * does nothing.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.View
import createlist.CreateListDialogFragment
import app.dialog2.ConfirmationDialogFragment
import app.dropin.EmailHarvestingDialogFragment
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodAdapter

class DialogNegativeClickListener(val target: Any, val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // type must match target's real class; a mismatch throws ClassCastException at the cast.
        when (type) {
            0 -> {
                val f = target as ConfirmDialogFragment
                // dismiss() is requested before the callback, so the callback runs with the dialog
                // already closing.
                f.dismiss()
                f.negativeClick.invoke()
            }
            1 -> {
                val f = target as EmailHarvestingDialogFragment
                f.dismiss()
                f.onDismiss.invoke()
            }
            2 -> {
                val f = target as ConfirmationDialogFragment
                f.dismiss()
                f.negativeAction.invoke()
            }
            3 -> {
                val f = target as CreateListDialogFragment
                f.dismiss()
                f.onDismissAction.invoke()
            }
            else -> {
                // A drop-in library view: in this build the library sets its own listeners, so its
                // private handler is not reachable from here.
            }
        }
    }
}
