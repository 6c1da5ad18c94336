/*
 * Rx error callback that hands each throwable to DigitalWalletViewModel.handleError for routing.
 */
package digitalwallet

class InteractorErrorHandler(private val viewModel: DigitalWalletViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    } }
