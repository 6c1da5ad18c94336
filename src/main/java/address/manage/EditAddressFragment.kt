/*
 * Fragment for editing one saved address: it copies the address uid and screen options from its
 * arguments into a ManageAddressViewModel. Then, only on a fresh creation, it loads countries, the
 * default country code, user info, config rules and the stored address in parallel and hands the
 * merged result to the view model. Its injected fields are filled in onAttach. The form binding is
 * the header layout inside the fragment binding made by createBinding, and most overrides read
 * views from it. Loading state, errors and snackbar messages come back through the view model.
 */
package address.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import address.model.AddressFullInfo
import address4.AddressScreen
import app.user.GetGeneralUserInfoUseCase
import app.delivery.DefaultCountryIsoCode
import app.binding.combine.observeNonNull
import app.misc.MiscUtils
import app.form.binder.BindingHolderType
import app.manageaddress.BaseManageAddressFragment
import app.manageaddress.ErrorMapper
import app.manageaddress.ManageAddressFormViewModel
import app.manageaddress.ManageAddressInitialInfo
import app.state3.UiInteractionHolder
import app.ui.binding2.ActionButtonBinding
import app.ui.binding2.ManageAddressFormBinding
import app.zip.InitialInfoZipper
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import com.google.android.material.textfield.TextInputEditText
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Screen for editing an existing address
 */
class EditAddressFragment : BaseManageAddressFragment<ActionButtonBinding, ManageAddressFormBinding, ManageAddressViewModel>() {
    /**
     * Filled by the application component in onAttach; fieldsHolder checks isInitialized before
     * reading it.
     */
    @Inject
    lateinit var fieldsUiBinder: BindingHolderType<ManageAddressFormViewModel, @JvmSuppressWildcards ManageAddressFormBinding>

    /**
     * Created on first read of viewModel and scoped to this fragment through ViewModelProvider, so
     * every read returns the same instance.
     */
    private val viewModelLazy: Lazy<ManageAddressViewModel> = lazy {
        ViewModelProvider(this, viewModelFactory).get(ManageAddressViewModel::class.java)
    }

    override val dataBinding: ManageAddressFormBinding get() = formBinding

    /**
     * Throws with "View is null" instead of returning null when the header layout has no
     * postalInput.
     */
    override val postcodeInput: TextInputEditText get() =
        requireNotNull(binding.headerLayout.postalInput) { "View is null" }

    override val locationData: UiInteractionHolder get() = formBinding.headerInclude.validator

    /**
     * Builds a new AddressScreen on every read from the current form binding, view model and
     * resources.
     */
    override val addressPostcodeViewBinder: AddressScreen
        get() = AddressScreen(formBinding, viewModel, resources)

    override val navigator2: ErrorMapper
        get() = ErrorMapper(formBinding, AddressScreen(formBinding, viewModel, resources), viewModel)

    /**
     * Reads cityInput, not postalInput, from the header layout.
     */
    override val postcodeField: TextInputEditText get() =
        requireNotNull(binding.headerLayout.cityInput) { "View is null" }

    // Null until the binder has been injected
    override val fieldsHolder: BindingHolderType<ManageAddressFormViewModel, ManageAddressFormBinding>? get() {
        return if (this::fieldsUiBinder.isInitialized) fieldsUiBinder else null
    }

    override fun setLocationData(locationData: UiInteractionHolder?) {
        // 68 is the data binding variable id of the location data in the nested layout
        formBinding.headerInclude.setVariable(68, locationData)
    }

    /**
     * Throws if headerLayout is null, so it may only be read after createBinding has assigned
     * binding.
     */
    val formBinding: ManageAddressFormBinding
        get() = requireNotNull(binding.headerLayout) { "Binding is null" }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach and before onCreateView, so injected fields are set
        // by the time the view is built.
        DraleraApplication.getApplicationComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so the fallback true applies only
        // when arguments are null; arguments without the key disable the form.
        binding.setIsEnabled(arguments?.getBoolean("be.dralera.my.address.delete.availability.key") ?: true)

        val manageAddressViewModel = viewModel
        // A missing uid falls back to an empty string, which is then passed to getAddress as the
        // id.
        val addressId = arguments?.getString("be.dralera.my.address.uid.key") ?: ""
        val isCoverageCheckForProductsAvailable =
            MiscUtils.isTrue(arguments?.getBoolean("be.dralera.core.module.add_address.show_deliverable_only"))
        // getInt returns 0 for a missing key, so 3 is used only when arguments are null.
        val preselectedDeliveryType =
            arguments?.getInt("be.dralera.debug.preselected.delivery.type") ?: 3
        manageAddressViewModel.addressUid = addressId
        manageAddressViewModel.isCoverageCheckForProductsAvailable = isCoverageCheckForProductsAvailable
        manageAddressViewModel.preselectedDeliveryType = preselectedDeliveryType
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.my.address.place.dto.key",
                PlaceDto::class.java
            )
        }

        // Loading runs only on a fresh creation; after recreation with saved state, the
        // fragment-scoped view model keeps what it loaded before.
        if (savedInstanceState == null) {
            val addressIdRequest = manageAddressViewModel.addressUid
            val interactor3 = manageAddressViewModel.interactor3

            val userInfoSingle = interactor3.userInfoUseCase.execute(
                GetGeneralUserInfoUseCase.Params(1)
            )

            val rulesSingle = interactor3.getRulesUseCase.execute(interactor3.configs)

            // InitialInfoZipper merges four sources into one initial info value; if any source
            // fails, the zip fails and onError runs.
            val initialInfoSingle = Single.zip(
                interactor3.loadCountriesUseCase.loadCountries(),
                interactor3.getRegionsUseCase.refDataRepository.loadRefData(1).map(DefaultCountryIsoCode::invoke),
                userInfoSingle,
                rulesSingle,
                InitialInfoZipper()
            )

            val loadAddressByIdUseCase = interactor3.loadAddressByIdUseCase
            // AddressDetailsCombiner joins the address options with the stored address, using the
            // loader's address mapper, into the AddressFullInfo that the next zip expects.
            val addressSingle = Single.zip(
                loadAddressByIdUseCase.optionsUseCase.execute(1),
                loadAddressByIdUseCase.addressRepository.getAddress(addressIdRequest),
                AddressDetailsCombiner(loadAddressByIdUseCase.addressMapper)
            )

            // ZipAddressFormState puts the loaded address into the initial info as
            // resolvedAddress. Loading is subscribed on the io scheduler and delivered on the main
            // thread. onLoadingStarted runs on subscribe, and onLoadingFinished runs after
            // success, error or disposal.
            val manageAddressInitialInfoWithDefaults = Single.zip(
                initialInfoSingle,
                addressSingle,
                ZipAddressFormState<ManageAddressInitialInfo, AddressFullInfo, ManageAddressInitialInfo>()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { manageAddressViewModel.onLoadingStarted() }
                .doFinally { manageAddressViewModel.onLoadingFinished() }
            val subscribe = manageAddressInitialInfoWithDefaults.subscribe(
                { response ->
                    manageAddressViewModel.onSuccess(response)
                },
                { error ->
                    manageAddressViewModel.onError(error)
                }
            )
            // The subscription is kept in the view model's disposables, not in the fragment.
            manageAddressViewModel.disposables.add(subscribe)
        }

        // Observed with viewLifecycleOwner so the observer is removed with the view; each value is
        // a string resource id shown as a message.
        viewModel.snackbarMessage.observeNonNull(
            viewLifecycleOwner
        ) {
            val message = getString(it!!)
            showMessage(message)
        }

        return v
    }

    override val viewModel: ManageAddressViewModel
        get() = viewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container; the getters above read from this binding
        // and from its header layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_address, container, false)
        bindingRoot = binding.containerLayout
        return binding
    }
}
