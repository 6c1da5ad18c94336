/*
 * Shows or dismisses the host activity's progress dialog. The fragment's activity must be a
 * BaseActivity, and a null dialog is skipped.
 */
package app.cart.ui

import app.ui.base.BaseActivity

class FragmentDialogToggle(private val fragment: GuestCheckoutBottomSheet) : (Boolean) -> Unit {

    override fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            (fragment.activity as BaseActivity).progressDialog?.show()
        } else {
            (fragment.activity as BaseActivity).progressDialog?.dismiss()
        }
    }

}
