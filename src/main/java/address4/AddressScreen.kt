/*
 * Binding holder whose two constructors both forward binding, view model and resources to the
 * parent; the first takes a form binding and a non-null view model.
 */
package address4

import android.content.res.Resources
import androidx.viewbinding.ViewBinding
import app.manageaddress.ManageAddressSdkViewModel
import app.ui.binding2.ManageAddressFormBinding

class AddressScreen : BindingHolder<ViewBinding> {

    constructor(binding: ManageAddressFormBinding?, viewModel: ManageAddressSdkViewModel<*>, resources: Resources?) : super(binding, viewModel, resources)

    constructor(binding: ViewBinding?, viewModel: ManageAddressSdkViewModel<*>?, resources: Resources?) : super(binding, viewModel, resources)
}
