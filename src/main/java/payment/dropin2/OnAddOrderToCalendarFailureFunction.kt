/*
 * Handles a failed calendar addition by logging only the view model's simple class name, without
 * the throwable.
 */
package payment.dropin2

import common.CommonUtils

class OnAddOrderToCalendarFailureFunction(private val receiver: PaymentViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.log.e(CommonUtils.getSimpleClassName(receiver))
    }
}
