package app.ui.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import createlist.CreateListDialogFragment
import com.adyen.checkout.dropin.ui.stored.PreselectedStoredPaymentMethodFragment

/**
 * Neutral-button handler. Type 0 expects ConfirmDialogFragment, 1 CreateListDialogFragment,
 * anything else PreselectedStoredPaymentMethodFragment. A mismatch throws ClassCastException.
 */
class DialogNeutralClickListener(val fragment: DialogFragment, val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        when (type) {
            0 -> {
                val f = fragment as ConfirmDialogFragment
                f.dismiss()
                f.neutralClick.invoke()
            }
            1 -> {
                // This branch never dismisses. A null currentText is passed on as an empty string.
                val f = fragment as CreateListDialogFragment
                f.viewModel?.submitNewList()
                f.onValueChanged.invoke(f.currentText.orEmpty().trim())
            }
            else -> {
                // The drop-in library's own dialog: in this build the library sets its own
                // listeners, so its private handler is not reachable from here.
            }
        }
    }
}
