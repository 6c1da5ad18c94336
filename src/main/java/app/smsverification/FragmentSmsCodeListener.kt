/*
 * Feeds a retrieved SMS code into the fragment's view model form, while a retriever timeout is
 * only logged.
 */
package app.smsverification

import common.CommonUtils

internal class FragmentSmsCodeListener(private val fragment: StaticComponentSmsVerificationFragment) : SmsCodeListener {

    override fun onCodeReceived(code: String) {
        fragment.log.d(CommonUtils.getSimpleClassName(this))
        val viewModel = fragment.viewModel
        val form = viewModel.holder
        // The old code, key, countdown text and phone error are cleared before the new code is
        // stored last.
        form.code.value.value = null
        form.code.keyLiveData.value = null
        viewModel.countdownText.value = null
        viewModel.phoneNumberError.value = null
        form.code.value.value = code
    }

    override fun onRetrieverTimeout() {
        fragment.log.d(CommonUtils.getSimpleClassName(this))
    }
}
