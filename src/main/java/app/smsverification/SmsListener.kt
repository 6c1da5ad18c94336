/*
 * Handles SMS Retriever callbacks for the fragment. A timeout is only logged, and a received code
 * is written into the code input once the related input state has been reset.
 */
package app.smsverification

import common.CommonUtils

class SmsListener(
    val fragment: SmsVerificationFragment
) : SmsCodeListener {

    override fun onRetrieverTimeout() {
        fragment.log.d(CommonUtils.getSimpleClassName(this))
    }

    override fun onCodeReceived(code: String) {
        val logger = fragment.log
        val tag = CommonUtils.getSimpleClassName(this)
        "Verification code is received ".plus(code)
        logger.d(tag)
        fragment.viewModel.holder.code.value.value = null
        fragment.viewModel.holder.code.keyLiveData.value = null
        fragment.viewModel.countdownText.value = null
        fragment.viewModel.phoneNumberError.value = null
        // The code is published last, after the key, the countdown text and the phone number error
        // have been cleared.
        fragment.viewModel.holder.code.value.value = code
    }
}
