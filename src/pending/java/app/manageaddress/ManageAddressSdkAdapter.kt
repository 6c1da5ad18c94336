package app.manageaddress

import app.address.BindingHolder
import app.view.BindingSource

/**
 * Adds no members and passes all three arguments to the renderer's three-argument constructor.
 */
abstract class ManageAddressSdkAdapter(
    viewBinding: BindingSource,
    holder: BindingHolder,
    viewModel: ManageAddressSdkViewModel<*>
) : ManageAddressRenderer(viewBinding, holder, viewModel)
