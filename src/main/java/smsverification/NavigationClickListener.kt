/*
 * Turns a click into one of two actions on the given verification screen, chosen by the mode fixed
 * at construction; the clicked view itself is never read.
 */
package smsverification

import android.view.View
import app.binding.combine.toggleKeyboard

// Mode 0 toggles the keyboard, any other mode navigates back.
class NavigationClickListener(val fragment: SmsVerificationFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.activity?.toggleKeyboard(true)
            }
            else -> {
                fragment.viewModel.smsVerificationFeatureNavigator.goBack()
            }
        }
    }
}
