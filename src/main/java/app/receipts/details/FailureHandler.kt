package app.receipts.details

import app.receipts2.MyReceipts

/**
 * Hides the loading state of the [viewModel].
 */
internal class FailureHandler(
    private val viewModel: ReceiptsOverviewViewModel
) : (MyReceipts?, Throwable?) -> Unit {
    /**
     * Runs for success and failure alike, and both arguments are ignored.
     */
    override fun invoke(result: MyReceipts?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}
