/*
 * Validates the fragment's dateOfBirth field whenever the date picker dialog is dismissed.
 */
package personalinfo2

import android.content.DialogInterface

class DatePickerDismissListener(val fragment: AccountFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with(fragment) { viewModel.validateField("dateOfBirth") }
    }
}
