/*
 * Handles a Throwable by passing the view model's simple class name to its logger's e call.
 */
package drarivio.ui

import utils.simpleClassName

class ErrorRetryAction(
    private val viewModel: OffersOverviewViewModel

) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val ex = viewModel.logger
        val s = viewModel.simpleClassName
        ex.e(s)
    }

}
