/*
 * Hands the error, with a LogErrorAction bound to it, to handleErrorOrFallback.
 */
package drarivio.ui

class HandlePointsErrorFunction(private val viewModel: OffersOverviewViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    viewModel.handleErrorOrFallback(p1, LogErrorAction(viewModel, p1));
    }
}
