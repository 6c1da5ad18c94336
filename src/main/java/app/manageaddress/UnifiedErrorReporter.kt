/*
 * Hands every error to the view model's error handler.
 */
package app.manageaddress

class UnifiedErrorReporter(private val viewModel: AddressFormViewModel<Any>) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    viewModel.errorHandler.onHandle(error)
  }
}
