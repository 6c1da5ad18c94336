package smsverification

import sms.SmsListener
import extensions.logTag

/**
 * Listens to incoming SMS messages containing verification codes.
 */
class SmsCodeListener(val fragment: SmsVerificationFragment) : SmsListener {

    override fun onTimeout() {
        fragment.log.d(logTag(this))
    }

    /**
     * Called when a new verification code is received.
     * @param code The received verification code.
     */
    override fun onCodeReceived(code: String) {
        fragment.log.d(logTag(this))
        // clearErrors also sets codeField to null, so the received code must be assigned after it.
        fragment.clearErrors()
        fragment.viewModel.holder.code.value.value = code
    }
}
