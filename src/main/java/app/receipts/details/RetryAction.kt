/*
 * Hides loading once the load finishes, whether it succeeded or failed.
 */
package app.receipts.details

class RetryAction(private val viewModel: DigitalReceiptViewModel) : Function2<String?, Throwable?, Unit> {
    override fun invoke(string: String?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}
