/*
 * A deferred action that hands one stored error to the view model's unified error handler.
 */
package drarivio.ui

internal class HandleErrorAction(
        private val viewModel: OffersOverviewViewModel,
        private val error: Throwable
) : Function0<Unit> {

    override fun invoke() {
        viewModel.unifiedErrorHandler.onHandle(error)
    }
}
