/*
 * Error callback passing every throwable unchanged to the view model's handleError routing.
 */
package digitalwallet

class ViewModelErrorHandler(private val viewModel: DigitalWalletViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        this.viewModel.handleError(throwable)
    }
}
