/*
 * Rx error callback that passes each throwable to the view model's handleError.
 */
package digitalwallet

class AnalyticsErrorHandler(private val viewModel: DigitalWalletViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        this.viewModel.handleError(throwable)
    }
}
