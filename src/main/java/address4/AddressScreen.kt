package address4

import android.content.res.Resources
import app.manageaddress.ManageAddressSdkViewModel
import app.ui.binding2.CheckoutFormBinding2
import p1.a_2

class AddressScreen : BaseAddressScreen<CheckoutFormBinding2> {

    /**
     * Either binding type is accepted; only the second constructor takes a nullable viewModel.
     */
    constructor(binding: CheckoutFormBinding2?, viewModel: ManageAddressSdkViewModel<*>, resources: Resources?) : super(binding, viewModel, resources)

    constructor(binding: a_2?, viewModel: ManageAddressSdkViewModel<*>?, resources: Resources?) : super(binding, viewModel, resources)
}
