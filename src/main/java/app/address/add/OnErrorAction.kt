/*
 * Error callback for the initial load. It routes the Throwable to the presenter's
 * tsrjErrorHandler.
 */
package app.address.add

class OnErrorAction(private val viewModel: AddAddressPresenter) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        val tError = error as Throwable
        viewModel.tsrjErrorHandler.onHandle(tError)
    }
}
