/*
 * Error callback that clears the presenter's loading flag and ignores the throwable.
 */
package campaign

class ErrorResetHandler(
    private val viewModel: StampTransferPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.isLoading.setValue(false)
    }
}
