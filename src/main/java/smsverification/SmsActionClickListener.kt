package smsverification

import android.view.View
import app.binding.combine.toggleKeyboard

// Mode 0 toggles the keyboard, any other mode opens the resend options.
class SmsActionClickListener(val fragment: SmsVerificationFragment, val mode: Int) : View.OnClickListener {
    /**
     * Mode is fixed at construction, so one instance always performs the same action.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.activity?.toggleKeyboard(true)
            }
            else -> {
                fragment.showResendOptions()
            }
        }
    }
}
