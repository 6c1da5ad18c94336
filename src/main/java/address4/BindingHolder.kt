package address4

import android.content.res.Resources
import androidx.viewbinding.ViewBinding
import app.manageaddress.ManageAddressSdkViewModel

/**
 * binding and resources are plain constructor parameters, not properties; only viewModel is
 * exposed. Screens built before their view model exists hold a null one.
 */
open class BindingHolder<B : ViewBinding>(
    binding: B?,
    val viewModel: ManageAddressSdkViewModel<*>?,
    resources: Resources?
)
