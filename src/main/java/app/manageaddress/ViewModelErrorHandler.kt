/*
 * Forwards each error to the view model's errorHandler.onHandle.
 */
package app.manageaddress

class ViewModelErrorHandler(private val viewModel: AddressFormViewModel<Any>) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    viewModel.errorHandler.onHandle(error)
  }
}
