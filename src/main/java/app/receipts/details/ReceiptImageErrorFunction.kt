package app.receipts.details

/**
 * Function that can be used as a Lambda function.
 */
internal class ReceiptImageErrorFunction(val viewModel: ReceiptImageViewModel) :
    Function1<Throwable, Unit> {
    /**
     * Routes stream errors into the image view model's handleError.
     */
    override fun invoke(p0: Throwable) {
        with(viewModel) { handleError(p0) }
    }
}
