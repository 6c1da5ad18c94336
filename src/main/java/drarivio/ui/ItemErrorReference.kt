/*
 * Forwards any error to the view model's error-or-fallback handling, wrapped in a
 * HandleErrorAction.
 */
package drarivio.ui

class ItemErrorReference(private val viewModel: OffersOverviewViewModel) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        viewModel.handleErrorOrFallback(error, HandleErrorAction(viewModel, error))
    }
}
