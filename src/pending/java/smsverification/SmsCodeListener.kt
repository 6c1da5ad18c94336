package smsverification

import sms.SmsListener
import tags.logTag

/**
 * Listens to incoming SMS messages containing verification codes.
 */
class SmsCodeListener(val fragment: SmsVerificationFragment) : SmsListener {

    override fun onTimeout() {
        fragment.log.d(logTag())
    }

    /**
     * Called when a new verification code is received.
     * @param code The received verification code.
     */
    override fun onCodeReceived(code: String) {
        fragment.log.d(logTag())
        // clearErrors also sets codeField to null, so the received code must be assigned after it.
        fragment.clearErrors()
        fragment.viewModel.formHolder.form().codeField.value = code
    }
}
