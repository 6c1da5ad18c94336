/*
 * Rx Action whose step chooses the effect: 0 clears the privacy_policy value and pushes Unit into
 * retryTrigger; any other step navigates back and selects step 0.
 */
package payment.dropin2

import io.reactivex.functions.Action

internal class PrivacyResetRunnable(private val step: Int, private val owner: DropinPaymentViewModel) : Action {
    override fun run() {
        when (step) {
            0 -> {
                owner.holder.getLiveData("privacy_policy").value = null
                owner.retryTrigger.value = Unit
            }
            else -> {
                owner.paymentNavigator.navigateBack()
                owner.stepSelector.select(0)
            }
        }
    }
}
