/*
 * Forwards an error to CardSentViewModel.handleError, which picks a dialog or the unified handler.
 */
package loyaltycard.sent

class ViewModelErrorRef(private val viewModel: CardSentViewModel) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
