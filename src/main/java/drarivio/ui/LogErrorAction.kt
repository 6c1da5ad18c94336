/*
 * A deferred action that sends one stored error to the view model's retry error handler, with null
 * as the second argument.
 */
package drarivio.ui

internal class LogErrorAction(
        private val viewModel: OffersOverviewViewModel,
        private val error: Throwable
) : Function0<Unit> {

    override fun invoke() {
        viewModel.retryErrorHandler.handle(error, null)
    }
}
