/*
 * RxJava 2 Action where mode 0 calls submitCode(true) and any other mode clears countdownText with
 * postValue, which may be called from any thread.
 */
package app.smsverification

import io.reactivex.functions.Action

class ActionRunnable(
    val viewModel: SmsVerificationViewModel,
    val mode: Int
) : Action {

    override fun run() {
        when (mode) {
            0 -> {
                viewModel.submitCode(true)
            }
            else -> {
                viewModel.countdownText.postValue(null)
            }
        }
    }
}
