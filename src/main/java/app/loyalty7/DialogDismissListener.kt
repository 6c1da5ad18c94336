/*
 * Re-validates the "dob" field whenever the fragment's date picker closes, whether or not a date
 * was set.
 */
package app.loyalty7

import android.content.DialogInterface

class DialogDismissListener(private val fragment: LoyaltyCardValidationFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        fragment.validationViewModel.validateField("dob")
    }

}
