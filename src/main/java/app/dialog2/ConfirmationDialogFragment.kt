/*
 * Shows a two-button confirmation alert whose title, message, button labels and click callbacks
 * are set through newInstance before the fragment is shown. Dismissing the dialog also pops the
 * parent fragment manager's back stack, logging instead of throwing if that pop is not allowed at
 * that moment.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import common.CommonUtils
import be.dralera.core.module.R

class ConfirmationDialogFragment : DialogFragment() {

    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    /**
     * Both actions default to no-ops, so a button with no action assigned just closes the dialog.
     */
    var positiveAction: () -> Unit = {}
    var negativeAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built from these properties only when the fragment creates it, so they
        // must be set before it is shown.
        return AlertDialog.Builder(requireActivity(), R.style.BurnDialog).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButtonText) { _, _ ->  positiveAction() }
            setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // popBackStackImmediate throws IllegalStateException when called after the fragment
            // manager has saved its state; that case is caught and logged under the class's simple
            // name.
            parentFragmentManager.popBackStackImmediate()
        } catch (e: IllegalStateException) {
            Log.e(CommonUtils.getSimpleClassName(this), e.message ?: "")
        }
    }

    companion object {
        /**
         * The texts and actions are set as plain properties, so they last only as long as this
         * instance.
         */
        fun newInstance(
            title: String?,
            message: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            positiveAction: () -> Unit,
            negativeAction: () -> Unit
        ) = ConfirmationDialogFragment().also {
            it.title = title
            it.message = message
            it.positiveButtonText = positiveButtonText
            it.negativeButtonText = negativeButtonText
            it.positiveAction = positiveAction
            it.negativeAction = negativeAction
        }
    }
}
