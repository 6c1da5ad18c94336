package app.ui.base

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import app.dialog2.ConfirmationDialogFragment
import app.dropin.EmailHarvestingDialogFragment
import createlist.CreateListDialogFragment
import com.adyen.checkout.dropin.ui.paymentmethods.PaymentMethodListDialogFragment
import com.adyen.checkout.dropin.ui.stored.PreselectedStoredPaymentMethodFragment

/**
 * Dialog button click listener that runs the action of [target] selected by [clickType].
 **/
class DialogClickListener(target: DialogFragment, val clickType: Int) : DialogInterface.OnClickListener {

    /**
     * Cast by clickType; a mismatched pair throws only when a button is clicked.
     */
    val target: DialogFragment = target

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (clickType) {
            0 -> {
                val fragment = target as ConfirmDialogFragment
                // positiveClick always runs; dismissOnClick only decides whether the dialog closes
                // first.
                if (fragment.customConfiguration.dismissPositive) {
                    fragment.dismiss()
                }
                fragment.positiveClick.invoke()
            }
            1 -> {
                val fragment = target as EmailHarvestingDialogFragment
                fragment.dismiss()

                val viewModel = fragment.viewModel
                // With no view model the inputs are left as they are, but onCancel still runs.
                viewModel?.uidInput?.value = null
                viewModel?.passwordInput?.value = null

                fragment.onCancel.invoke()
            }
            2 -> {
                val fragment = target as ConfirmationDialogFragment
                fragment.dismiss()
                // Dismissal comes first, so the action runs with the dialog already closing.
                fragment.positiveAction.invoke()
            }
            3 -> {
                val fragment = target as CreateListDialogFragment
                fragment.dismiss()
                fragment.onConfirmAction.invoke()
            }
            4 -> {
                val fragment = target as PaymentMethodListDialogFragment
                // The drop-in library's own dialog: in this build the library sets its own
                // listeners, so its private handler is not reachable from here.
            }
            else -> {
                // Every code other than 0 to 4 lands here.
                val fragment = target as PreselectedStoredPaymentMethodFragment
                // The drop-in library's own dialog, as in branch 4.
            }
        }
    }
}
