/*
 * Success callback for the initial load. It casts the result to ManageAddressInitialInfo and
 * applies it to the presenter.
 */
package app.address.add

import app.manageaddress.ManageAddressInitialInfo

class OnAddressResultAction(private val viewModel: AddAddressPresenter) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val info = result as ManageAddressInitialInfo
        viewModel.applyInitialData(info)
    }
}
