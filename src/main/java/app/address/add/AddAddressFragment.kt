/*
 * Binds the add-address form inside a status-container layout. createBinding inflates the outer
 * StatusContainerBinding, and every form accessor reaches the inner form binding through its
 * statusBinding. The base class gets from here the form binding, the location header variable, the
 * postcode views, and newly built AddressScreen and ManageAddressSdkAdapter helpers, all wired to
 * the shared AddAddressPresenter. Injection happens in onAttach, so the injected field binder is
 * ready before the view is created.
 */
package app.address.add

import address4.AddressScreen
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.CommonUtils
import app.form.binder.BindingHolderType
import app.manageaddress.ManageAddressFormViewModel
import app.manageaddress.ManageAddressSdkAdapter
import app.state3.UiInteractionHolder
import app.ui.binding2.ManageAddressFormBinding
import app.ui.binding2.StatusContainerBinding
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.BR
import be.dralera.my.R
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class AddAddressFragment : BaseAddressFragment<StatusContainerBinding, ManageAddressFormBinding>() {

    @Inject
    lateinit var fieldsUiBinder: BindingHolderType<ManageAddressFormViewModel, ManageAddressFormBinding>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must follow super.onAttach and run before fieldsHolder is read, because reading the
        // lateinit fieldsUiBinder earlier throws.
        DraleraApplication.getApplicationComponent().inject(this)
    }

    override val dataBinding: ManageAddressFormBinding get() = requireBinding()

    /**
     * This is a getter, so every read builds a new AddressScreen. navigator2 also builds its own
     * separate instance.
     */
    override val addressPostcodeViewBinder get() = AddressScreen(
        requireBinding(), viewModelLazy.value,
        resources
    )

    override val navigator2 get() = ManageAddressSdkAdapter(
        requireBinding(), AddressScreen(
            requireBinding(), viewModelLazy.value,
            resources
        ),
        viewModelLazy.value
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate<StatusContainerBinding>(
            inflater,
            R.layout.fragment_add_address,
            container,
            false
        ).also {
            // The binding is stored so requireBinding and the view accessors can later cast it
            // back to StatusContainerBinding. attachToRoot is false because the fragment framework
            // attaches the returned view.
            binding = it
            bindingRoot = (binding as StatusContainerBinding).root as ViewGroup
        }.let { binding }

    /**
     * This is only valid after createBinding has stored the outer binding, since it casts binding
     * to StatusContainerBinding.
     */
    fun requireBinding(): ManageAddressFormBinding =
        (binding as StatusContainerBinding).statusBinding.also {
            CommonUtils.checkNotNullWithMessage(it, "Binding is null")
        }

    // Abstracted methods
    override val fieldsHolder: BindingHolderType<ManageAddressFormViewModel, ManageAddressFormBinding> get() = fieldsUiBinder

    /**
     * This sets the header's locationHolder variable, while locationData reads the header's
     * validator property.
     */
    override fun setLocationData(locationHolder: UiInteractionHolder?) {
        requireBinding().headerInclude.setVariable(BR.locationHolder, locationHolder)
    }

    override val locationData: UiInteractionHolder? get() = requireBinding().headerInclude.validator

    override val postcodeInput: TextInputEditText get() =
        (binding as StatusContainerBinding).statusBinding.postalInput.also {
            CommonUtils.checkNotNullWithMessage(it, "View is null")
        }

    override val postcodeField: TextInputEditText get() =
        (binding as StatusContainerBinding).statusBinding.companyInput.also {
            CommonUtils.checkNotNullWithMessage(it, "View is null")
        }
}
