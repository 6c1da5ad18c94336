package home3

class ErrorReportLambda(val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignores the error value; its only effect is hiding the loading indicator.
        viewModel.hideLoading()
    }
}
