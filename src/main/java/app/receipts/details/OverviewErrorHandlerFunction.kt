package app.receipts.details

/**
 * Function that can be used as a Lambda function.
 */
internal class OverviewErrorHandlerFunction(val viewModel: ReceiptsOverviewViewModel) :
    Function1<Throwable, Unit> {
    /**
     * Routes stream errors into the overview's own handleError.
     */
    override fun invoke(p0: Throwable) {
        with(viewModel) { handleError(p0) }
    }
}
