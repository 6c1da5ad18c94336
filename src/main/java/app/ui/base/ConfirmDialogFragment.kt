/*
 * Confirmation dialog fragment set up through public fields or Factory.create. Each button is
 * wired to a listener constructed with this fragment and type 0, the branch that casts it back to
 * ConfirmDialogFragment. On phones with expandOnPhone set, DialogShowListener spreads the buttons
 * evenly. Every dismissal also pops the parent fragment manager's back stack.
 */
package app.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import be.dralera.core.module.R

class ConfirmDialogFragment : DialogFragment() {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var neutralText: String? = null
    /**
     * Takes effect only when R.bool.is_phone is also true.
     */
    var expandOnPhone = false
    /**
     * The NoOp objects make any button without a given action simply close the dialog.
     */
    var positiveClick: () -> Unit = NoOpPositiveCallback

    var negativeClick: () -> Unit = NoOpNegativeCallback

    var neutralClick: () -> Unit = NoOpNeutralCallback

    var canceledOnTouchOutside = true
    /**
     * Private with no setter, so it can only be changed through Factory.create.
     */
    private var cancelable = true
    /**
     * dismissPositive decides whether the DialogFragment's own onDismiss handling runs.
     */
    var customConfiguration = CustomConfiguration()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            AlertDialog
                .Builder(
                    requireActivity(),
                    R.style.ErrorDialog,
                ).apply {
                    setTitle(title)
                    setMessage(message)
                    // A null button text makes AlertDialog leave that button out.
                    setPositiveButton(positiveText, DialogClickListener(this@ConfirmDialogFragment, 0))
                    setNegativeButton(
                        negativeText,
                        DialogNegativeClickListener(this@ConfirmDialogFragment, 0),
                    )
                    setNeutralButton(
                        neutralText,
                        DialogNeutralClickListener(this@ConfirmDialogFragment, 0),
                    )
                }.create()
                .apply {
                    setCanceledOnTouchOutside(canceledOnTouchOutside)
                }
        // This is the fragment-level flag that DialogFragment applies to its dialog. When false,
        // neither back nor outside touches cancel it, whatever canceledOnTouchOutside says.
        setCancelable(cancelable)
        val isPhone =
            resources.getBoolean(R.bool.is_phone)
        // Both conditions are required. For example, expandOnPhone true on a tablet keeps the
        // default button layout.
        if (expandOnPhone && isPhone) {
            dialog.setOnShowListener(
                DialogShowListener(dialog),
            )
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With dismissPositive false, DialogFragment's dismiss bookkeeping is skipped, but the
        // back stack pop below still runs.
        if (customConfiguration.dismissPositive) {
            super.onDismiss(dialog)
        }
        try {
            // popBackStack throws IllegalStateException after the manager has saved its state;
            // that case is only printed.
            parentFragmentManager.popBackStack()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    data class CustomConfiguration(
        val dismissPositive: Boolean = true,
    )

    companion object Factory {
        /**
         * Copies every argument into the new fragment's fields. Defaults match the field defaults,
         * except that cancelable is reachable only here.
         */
        fun create(
            title: CharSequence?,
            message: CharSequence?,
            positiveText: String?,
            negativeText: String?,
            neutralText: String? = null,
            positiveClick: () -> Unit = NoOpPositiveCallback,
            negativeClick: () -> Unit = NoOpNegativeCallback,
            neutralClick: () -> Unit = NoOpNeutralCallback,
            canceledOnTouchOutside: Boolean = true,
            cancelable: Boolean = true,
            expandOnPhone: Boolean = false,
            customConfiguration: CustomConfiguration = CustomConfiguration(),
        ): ConfirmDialogFragment {
            val dialogFragment =
                ConfirmDialogFragment().apply {
                    this.title = title
                    this.message = message
                    this.positiveText = positiveText
                    this.negativeText = negativeText
                    this.neutralText = neutralText
                    this.positiveClick = positiveClick
                    this.negativeClick = negativeClick
                    this.neutralClick = neutralClick
                    this.canceledOnTouchOutside = canceledOnTouchOutside
                    this.cancelable = cancelable
                    this.expandOnPhone = expandOnPhone
                    this.customConfiguration = customConfiguration
                }

            return dialogFragment
        }
    }
}
