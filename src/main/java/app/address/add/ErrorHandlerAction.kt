/*
 * Casts its argument to Throwable and passes it to the presenter's errorHandler.
 */
package app.address.add

class ErrorHandlerAction(private val viewModel: AddAddressPresenter) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val error = value as Throwable
        viewModel.errorHandler.onHandle(error)
    }
}
