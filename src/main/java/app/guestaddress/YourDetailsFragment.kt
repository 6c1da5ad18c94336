/*
 * Runs the guest checkout details screen. It binds the form to a fragment-scoped
 * GuestAddressViewModel and wires observers from a fragment-scoped OrderSummaryViewModel into that
 * form. It also listens to an activity-scoped CheckoutViewModel for address restore events. An
 * address picked on another screen comes back through onActivityResult, which may snapshot the old
 * address and request a postcode change; a later restore event writes that snapshot back into the
 * form. Form text fields survive state saving through a bundle written in onSaveInstanceState and
 * read back in onViewCreated.
 */
package app.guestaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.PrefixDropdownAdapter
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.my.R
import app.binding.combine.observeNonNull
import extensions.gone
import app.checkout.CheckoutBaseViewModel
import checkout2.OrderSummaryViewModel
import checkout4.BaseCheckoutFragment
import checkout4.CheckoutViewModel
import androidx.core.content.IntentCompat
import app.ui.binding2.CheckoutFormBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class YourDetailsFragment : BaseCheckoutFragment() {
    lateinit var binding: CheckoutFormBinding

    /**
     * Created on first access and scoped to this fragment, so UserDetailsObserver and the other
     * observers that read fragment.detailsViewModel all get this one instance.
     */
    private val detailsViewModelLazy: Lazy<GuestAddressViewModel> =
        lazy {
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(GuestAddressViewModel::class.java)
        }

    /**
     * Also fragment-scoped; it supplies the payment, user, prefix list and loading data observed
     * in onCreateView.
     */
    private val addressViewModelLazy: Lazy<OrderSummaryViewModel> =
        lazy {
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(OrderSummaryViewModel::class.java)
        }

    /**
     * Scoped to the activity rather than this fragment, so its addressRestoreEvent is shared with
     * anything else in the activity that gets the same view model.
     */
    private val sharedViewModelLazy: Lazy<CheckoutViewModel> =
        lazy {
            ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel::class.java)
        }

    /**
     * The base class works on the details view model returned here.
     */
    override fun getViewModel(): CheckoutBaseViewModel {
        return detailsViewModel
    }

    /**
     * Ignores position and returns the same activity-scoped CheckoutViewModel that
     * sharedViewModelLazy yields, since both ask the activity's provider for that class.
     */
    override fun createJourneyPresenter(position: Int) =
        ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel::class.java)

    /**
     * Delegates to the lazy above, so the view model is created on its first read.
     */
    val detailsViewModel: GuestAddressViewModel by detailsViewModelLazy

    // The screen's own view model under the name the click handlers use.
    private val viewModel: GuestAddressViewModel get() = detailsViewModel
    val addressViewModel by addressViewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Every later line reads binding, so createBinding must have assigned it by the time
        // super.onCreateView returns; otherwise the lateinit access throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(detailsViewModel)

        observeProgress(detailsViewModel.isLoading)

        binding.setProfileState(detailsViewModel)


        addressViewModel.isFormSubmitting = true

        binding.optInCheckBox.gone()
        binding.submitButton.gone()

        addressViewModel.paymentLiveData.observeNonNull(
            viewLifecycleOwner,
            DeliveryStateObserver(this)
        )
        addressViewModel.userInfoLiveData.observeNonNull(
            viewLifecycleOwner, UserDetailsObserver(this)
        )
        // promoItemsLiveData has two observers: this one posts the first item's phone code as the
        // country code, and the one below fills the prefix dropdown.
        addressViewModel.promoItemsLiveData.observeNonNull(
            viewLifecycleOwner,
            PostcodeSuggestionObserver(this)
        )

        // A new adapter is made for each created view; this one instance receives the item lists
        // and is also handed to the binding's form state.
        val phonePrefixItemDropdownAdapter =
            PrefixDropdownAdapter()

        addressViewModel.promoItemsLiveData.observeNonNull(
            viewLifecycleOwner,
            SetItemsRef(phonePrefixItemDropdownAdapter)
        )

        binding.setFormState(phonePrefixItemDropdownAdapter)

        // Mirrors the order summary's loading flag onto the details view model's loading state.
        addressViewModel.isLoadingLiveData.observeNonNull(
            viewLifecycleOwner,
            LoadingStateObserver(this)
        )

        binding.addressPicker.setActions(detailsViewModel)

        binding.infoIcon.setOnClickListener {
            viewModel.openTerms()
        }

        // The click only asks the view model. The dropdown opens when countryPickerRequested
        // emits, in the observer that follows.
        binding.flagIcon.setOnClickListener {
            viewModel.showCountryPicker()
        }
        viewModel.countryPickerRequested.observeNonNull(viewLifecycleOwner) { binding.countryDropdown.showDropDown() }

        // A true event restores the address snapshot taken in onActivityResult, but only while a
        // save is pending, and then resets the event to false. The if ignores that false emission,
        // so the handler does not loop.
        sharedViewModelLazy.value.addressRestoreEvent.observeNonNull(viewLifecycleOwner) {
            if (it) {
                if (detailsViewModel.saveRequested) {
                    // A null addressRequest sets all four fields to null.
                    detailsViewModel.stateHolder.streetName.value =
                        detailsViewModel.addressRequest?.streetName
                    detailsViewModel.stateHolder.city.value =
                        detailsViewModel.addressRequest?.city
                    detailsViewModel.stateHolder.houseNumber.value =
                        detailsViewModel.addressRequest?.houseNumberName
                    detailsViewModel.stateHolder.postalCode.value =
                        detailsViewModel.addressRequest?.postcode

                    // Cleared before validation, so one save request restores its snapshot at most
                    // once.
                    detailsViewModel.saveRequested = false

                    detailsViewModel.validateField("streetName")
                    detailsViewModel.validateField("houseNumberName")
                    detailsViewModel.validateField("town")
                }
                // Reset even when no save was pending, so a value redelivered to a new observer is
                // false and does not repeat the restore.
                sharedViewModelLazy.value.addressRestoreEvent.value = false
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first. Each run sets the pre-guest flag through the
        // repository and ignores the result; the view model keeps the disposable.
        val disposable = detailsViewModel.useCases.setPreGuestAccountUseCase.repository
            .setPreGuestAccount(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        detailsViewModel.disposables.add(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 671 is handled here and every other code goes to the base class. A
        // result that is not OK, or a missing intent, leaves the form untouched.
        if (requestCode == 671) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra, or one of another type, gives null, and then the form is left
                // unchanged.
                val address = IntentCompat.getParcelableExtra(
                    data,
                    "be.dralera.debug.feature.to.address.page",
                    PlaceDto::class.java
                )

                if (address != null) {
                    with(detailsViewModel) {
                        // Only SDK places update the postcode, city and house number; the street
                        // name below is set for every place.
                        if (address.isFromSdk) {
                            val currentPostcode =
                                address.postalCode
                            val defaultPostcode = stateHolder.postalCode.value

                            // The picked postcode, or the current one when the place has none. For
                            // example, a current "1000" and a picked null give "1000", so the
                            // branch below is skipped.
                            val postcode = currentPostcode ?: defaultPostcode

                            // For example, with a current "1000" and a picked "2000", the snapshot
                            // is taken first, while postalCode still holds "1000". The field then
                            // becomes "2000", pendingPostalCode becomes "2000", the change is
                            // requested and saveRequested is set, so a later restore event writes
                            // the snapshot back.
                            if (postcode != defaultPostcode) {
                                addressRequest =
                                    if (useForBillingLiveData.value == true) {
                                        stateHolder.getAddressRequest()
                                    } else {
                                        ManageAddressRequest(postcode = stateHolder.postalCode.value)
                                    }

                                // In this branch address.postalCode is non-null, because a null
                                // one would have made postcode equal the current value.
                                stateHolder.postalCode.value = address.postalCode
                                pendingPostalCode = postcode

                                requestPostalCodeChange()

                                saveRequested = true
                            }

                            // The city is replaced even by null, while the house number below
                            // keeps its old value when the place has none.
                            stateHolder.city.value =
                                address.city

                            stateHolder.houseNumber.value =
                                address.streetNumber ?: stateHolder.houseNumber.value
                        }

                        stateHolder.streetName.value =
                            address.streetName

                        // Validation runs after every field is set, so each check sees the picked
                        // values.
                        validateField("streetName")
                        validateField("houseNumberName")
                        validateField("town")
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Saves nine form text fields under fixed keys, and onViewCreated reads the same keys back, so
     * a renamed key must change in both places. Flags, the country code and the address snapshot
     * are not saved here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(
            "FIRST_NAME",
            detailsViewModel.stateHolder.firstName.value
        )
        outState.putString(
            "LAST_NAME",
            detailsViewModel.stateHolder.lastName.value
        )
        outState.putString("EMAIL", detailsViewModel.stateHolder.email.value)
        outState.putString("PHONE", detailsViewModel.stateHolder.phone.value)
        outState.putString("STREET_NAME", detailsViewModel.stateHolder.streetName.value)
        outState.putString("STREET_NUMBER", detailsViewModel.stateHolder.houseNumber.value)
        outState.putString("FLOOR", detailsViewModel.stateHolder.floor.value)
        outState.putString("POST_CODE", detailsViewModel.stateHolder.postalCode.value)
        outState.putString("CITY", detailsViewModel.stateHolder.city.value)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only on recreation. A missing key yields null and clears that field.
        if (savedInstanceState != null) {
            detailsViewModel.stateHolder.firstName.value = savedInstanceState.getString(
                "FIRST_NAME"
            )
            detailsViewModel.stateHolder.lastName.value =
                savedInstanceState.getString("LAST_NAME")
            detailsViewModel.stateHolder.email.value =
                savedInstanceState.getString("EMAIL")
            detailsViewModel.stateHolder.phone.value =
                savedInstanceState.getString("PHONE")
            detailsViewModel.stateHolder.streetName.value =
                savedInstanceState.getString("STREET_NAME")
            detailsViewModel.stateHolder.houseNumber.value =
                savedInstanceState.getString("STREET_NUMBER")
            detailsViewModel.stateHolder.floor.value =
                savedInstanceState.getString("FLOOR")
            detailsViewModel.stateHolder.postalCode.value =
                savedInstanceState.getString("POST_CODE")
            detailsViewModel.stateHolder.city.value =
                savedInstanceState.getString("CITY")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Inflated without attaching to the container. The result is kept in the lateinit binding
        // that onCreateView and the observers read.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_your_details, container, false, null)

        // Specify the fragment as the lifecycle owner of the binding. This is used so that
        // the binding can observe LiveData updates
        binding.lifecycleOwner = this

        return binding
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
