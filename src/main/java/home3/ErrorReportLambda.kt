package home3

class ErrorReportLambda(val viewModel: HomeViewModel) : (Throwable?) -> Unit {
    // doOnEvent passes null on completion, so the error may be null.
    override fun invoke(error: Throwable?) {
        // Ignores the error value; its only effect is hiding the loading indicator.
        viewModel.hideLoading()
    }
}
