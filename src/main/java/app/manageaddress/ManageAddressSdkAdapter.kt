package app.manageaddress

import address4.AddressScreen
import androidx.databinding.ViewDataBinding

/**
 * Keeps the add-address screen's form binding, its address section and its view model together;
 * the add-address fragment exposes one as navigator2.
 */
class ManageAddressSdkAdapter(
    val viewBinding: ViewDataBinding,
    val holder: AddressScreen,
    val viewModel: ManageAddressSdkViewModel<*>
)
