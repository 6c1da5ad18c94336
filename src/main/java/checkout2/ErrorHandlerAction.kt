package checkout2

class ErrorHandlerAction(private val viewModel: OrderSummaryViewModel) : (Throwable?) -> Unit {
  override fun invoke(it: Throwable?) {
    // Only hides loading, and the error itself is not reported here. It runs as doOnEvent, so a
    // completion passes null.
    viewModel.hideLoading()
  }
}
