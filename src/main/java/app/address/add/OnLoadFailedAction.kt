/*
 * Runs through doOnEvent after both success and failure of the initial load. It ignores both
 * arguments and only hides loading.
 */
package app.address.add

import app.manageaddress.ManageAddressInitialInfo

class OnLoadFailedAction(private val viewModel: AddAddressPresenter) : (Any?, Any?) -> Unit {

    override fun invoke(a: Any?, b: Any?) {
        val info = a as ManageAddressInitialInfo?
        val error = b as Throwable?
        viewModel.hideLoading()
    }
}
