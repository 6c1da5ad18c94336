package app.loyalty.request

import common.CommonUtils

/**
 * Logs a failed reference data load; the error itself reaches the user through the error handler
 * the subscription ends in.
 */
class FormLoadFollowUpAction(private val viewModel: BaseRequestLoyaltyCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.log.e(CommonUtils.getSimpleClassName(viewModel), error.message)
    }
}
