/*
 * Drives the add/edit address screen. It checks single fields and the whole form against a remote
 * validator, checks whether the postcode is covered for delivery, and fills fields from a picked
 * place or from the user's details. It then sends the user either to the map or back with the
 * address. State lives partly in the form holder and partly in its own LiveData. applyInitialData
 * must run first because defaultCountryIso is lateinit. Every Rx chain runs on the io scheduler,
 * delivers on the main thread, and is added to disposables. A place pick runs applyPlace,
 * refreshFormState, then validatePostcode, which ends in applyPostcodeCoverageData.
 */
package app.manageaddress

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException.InvalidFieldsException
import app.address.error.AppException.SimpleErrorException
import app.address.error.AppException.SimpleMessageException
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.my.R
import country.Country2
import app.navigation16.ErrorDialogPresenter
import app.torteto.TorteToItem
import app.misc.orFalse
import app.textinput.TextInputCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import address.AddressNavigation
import app.address.routing.AddressNavigator
import app.platform.StringProvider
import account.GeneralUserInfo
import data.RemoteDataSource
import app.ui.base.BaseViewModel
import java.util.Locale

open class AddressFormViewModel<T>(
    private val interactor: ManageAddressUseCases<T>,
    private val addressNavigation: AddressNavigator,
    private val googleMapNavigator: AddressNavigation,
    private val holder: ManageAddressFormViewModel,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val validator: RemoteDataSource<ManageAddressFormViewModel>,
    logger: LogSink,
    private val alertMessageNavigator: ErrorDialogPresenter,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val stringRepository: StringProvider
) : BaseViewModel(logger), TextInputCallback {

    /**
     * This class only ever sets it to true, so the uncovered-postcode dialog appears at most once
     * per instance unless other code in the module resets it.
     */
    internal var postcodeWarningShown = false
    private var canShowWarning = true

    /**
     * Reading it before applyInitialData sets it throws UninitializedPropertyAccessException, and
     * findDefaultIso reads it.
     */
    lateinit var defaultCountryIso: String

    @JvmField
    val isPostcodeCovered = MutableLiveData<Boolean>()

    @JvmField
    val isNewAddress = MutableLiveData(false)

    @JvmField
    val isDeliveryDefault = MutableLiveData(false)

    @JvmField
    val placeQuery = MutableLiveData<String>()

    @JvmField
    val selectedPlace = MutableLiveData<PlaceDto>()

    @JvmField
    val isStreetNumberAutoFilled = MutableLiveData(true)

    var initialData: ManageAddressInitialInfo? = null

    /** The form's fields, for screens that bind or save them. */
    val formHolder: ManageAddressFormViewModel
        get() = holder

    /** True while the place search page is open; the screen clears it when a result comes back. */
    @JvmField
    val isSearchRequested = MutableLiveData<Boolean>()

    /** Set once the place search page has returned. */
    @JvmField
    val isSearchCompleted = MutableLiveData<Boolean>()
    /**
     * Starts as an empty string. Whatever it holds is passed on to navigateToMap and
     * finishWithAddressId.
     */
    var selectedAddressId = ""

    /**
     * The submitted text is also the key of the field whose error is set. An emitted result writes
     * its errorMessage there, completion sets that error to null, and a failure goes to
     * handleError.
     */
    override fun onTextSubmitted(input: String) {
        disposables.add(
            validator.fetch(holder, input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { field -> holder.fieldError(input).value = field.errorMessage },
                    this::handleError,
                    { holder.fieldError(input).value = null }
                )
        )
    }

    /**
     * Two paths. Say the first result is uncovered: the dialog shows and nothing is posted. Its
     * positive button re-enters with true, which takes the else branch regardless of the flags,
     * and then opens the map. A later uncovered result skips the dialog and posts covered=false.
     */
    fun applyPostcodeCoverageData(isCovered: Boolean) {
        if (!isCovered && !postcodeWarningShown && canShowWarning) {
            postcodeWarningShown = true

            val onPositiveAction = {
                applyPostcodeCoverageData(true)
                googleMapNavigator.navigateToMap(selectedAddressId)
            }

            val onNegativeAction = {
                hideLoading()
            }

            alertMessageNavigator.showAlertDialog(
                title = R.string.manage_address_postcode_uncovered_warning_title,
                message = R.string.manage_address_postcode_uncovered_warning_message,
                positiveButtonText = R.string.manage_address_postcode_uncovered_warning_positive_button,
                negativeButtonText = R.string.manage_address_postcode_uncovered_warning_negative_button,
                onPositiveClicked = onPositiveAction,
                onNegativeClicked = onNegativeAction
            )
        } else {
            holder.run {
                isPostcodeValidated.postValue(true)
                isLoading.postValue(true)

                // These three posts land later on the main thread, while the field error,
                // placeQuery and country selection below are set at once. Observers can therefore
                // see the cleared error before the new coverage flag.
                isLocationCovered.postValue(isCovered)
                if (isCovered) {
                    fieldError("postalCode").value = null
                    placeQuery.value = ""

                    // Picks the first country whose ISO code equals defaultCountryIso.
                    countryOptions.selectFirstMatching(::findDefaultIso)
                } else {
                    // When the location is not covered, the delivery toggle is switched off.
                    isDelivery.valueLiveData.value = false
                }
            }
        }
    }

    /**
     * Sends the current postcode, or an empty string when it is null. On subscribe it clears the
     * postalCode error and shows loading. doOnEvent hides loading on both success and failure.
     */
    fun validatePostcode() {
        disposables.add(
            interactor.checkIsCoverForDeliveryUseCase.execute(holder.postCode.valueLiveData.value.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { holder.fieldError("postalCode").postValue(null) }
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribe(::applyPostcodeCoverageData) { handleAddressError(it, ::handleError) }
        )
    }

    /**
     * Routes an error to a form field by its type. Take an InvalidFieldsException listing
     * postalCode and two keys not in holder.fields: postalCode gets its message, and
     * delegateHandling runs twice with the same throwable, once per unknown key.
     */
    open fun handleAddressError(throwable: Throwable, delegateHandling: (Throwable) -> Unit) {
        if (throwable is InvalidFieldsException) {
            for (invalidField in throwable.invalidFields) {
                val fieldType = invalidField.fieldType
                if (fieldType in holder.fields) {
                    holder.fieldError(fieldType).postValue(invalidField.errorMessage)
                } else {
                    delegateHandling(throwable)
                }
            }
        } else if (throwable is SimpleMessageException) {
            // SimpleMessageException is always shown on the nickname field, and
            // SimpleErrorException on the shipping address field.
            holder.fieldError("addressNickName").postValue(throwable.message)
        } else if (throwable is SimpleErrorException) {
            holder.fieldError("shippingAddress").postValue(throwable.message)
        } else {
            delegateHandling(throwable)
        }
    }

    /**
     * Order matters here: defaultCountryIso is set before countryOptions.setItems uses
     * findDefaultIso to choose the first selection.
     */
    fun applyInitialData(initialData: ManageAddressInitialInfo) {
        this.initialData = initialData
        defaultCountryIso = initialData.defaultCountryIso

        val flags = initialData.rules
        // toBoolean is true only for "true" in any letter case. A missing key or any other text
        // gives false.
        isPostcodeCovered.value = flags["address.google.normalisation"]?.toBoolean().orFalse()

        holder.formValidator.applyData(flags)
        holder.run {
            lift.setItems(
                listOf(
                    TorteToItem(true, stringRepository.getString(R.string.manage_address_elevator_yes)),
                    TorteToItem(false, stringRepository.getString(R.string.manage_address_elevator_no))
                )
            ) { false }
            countryOptions.setItems(initialData.countries, initialSelectionMatcher = ::findDefaultIso)
        }
        // Runs last, so the user's names overwrite any values the fields held before.
        applyUserInfo(initialData.userInfo)
    }

    /**
     * Whether Google address normalisation is enabled.
     */
    fun getPostcodeCovered(): MutableLiveData<Boolean> = isPostcodeCovered

    /**
     * While normalisation is on the street name is picked from the search, not typed, so the
     * field only takes clicks.
     */
    fun streetNameClickable(): LiveData<Boolean> = isPostcodeCovered

    /**
     * Opens the street name search with the current street as its query, for the default
     * delivery type (3); the picked place comes back to the screen as a result with code 671.
     */
    fun onStreetNameClicked() {
        addressNavigation.openStreetName(3, holder.streetName.valueLiveData.value.orEmpty(), isDeliveryDefault.value.orFalse())
    }

    /**
     * Does nothing unless normalisation is on. In manual entry, street "Main St" with number "12"
     * gives "Main St 12", and an empty number gives "Main St" after trim. Otherwise only the
     * street name is sent.
     */
    fun submitAddressUpdate() {
        if (isPostcodeCovered.value.orFalse()) {
            holder.run {
                val manualEntry = isManualEntry.value.orFalse()
                var addressText = streetName.valueLiveData.value.orEmpty()
                if (manualEntry) {
                    addressText = "$addressText ${streetNumber.valueLiveData.value.orEmpty()}".trim()
                }
                addressNavigation.finishWithAddressId(selectedAddressId, addressText, manualEntry)
            }
        }
    }

    /**
     * A new address opens the map only when normalisation is on, and otherwise nothing happens. An
     * existing address goes to submitAddressUpdate, which repeats the normalisation check.
     */
    fun onSaveClicked() {
        if (isNewAddress.value.orFalse()) {
            if (isPostcodeCovered.value.orFalse()) {
                googleMapNavigator.navigateToMap(selectedAddressId)
            }
        } else {
            submitAddressUpdate()
        }
    }

    /**
     * The street name is always overwritten. Number and country are touched only for places from
     * the SDK. When the number is missing, it is blanked only in manual entry and left as it was
     * otherwise.
     */
    open fun applyPlace(place: PlaceDto) {
        selectedPlace.value = place

        holder.run {
            streetName.valueLiveData.value = place.streetName

            if (place.isFromSdk) {
                if (place.streetNumber != null) {
                    streetNumber.valueLiveData.value = place.streetNumber
                    isStreetNumberAutoFilled.postValue(true)
                } else if (isManualEntry.value.orFalse()) {
                    streetNumber.valueLiveData.value = ""
                    isStreetNumberAutoFilled.postValue(false)
                }

                if (place.country != null) {
                    countryOptions.selectFirstMatching {
                        // Matches by country name rather than ISO code, ignoring case. Both sides
                        // use the same default locale.
                        it.name.uppercase(Locale.getDefault()) == place.country?.uppercase(Locale.getDefault())
                    }
                }
            }
        }
    }

    open fun applyUserInfo(userInfo: GeneralUserInfo) {
        holder.run {
            firstName.valueLiveData.value = userInfo.firstName
            lastName.valueLiveData.value = userInfo.lastName
            // Only the exact text "Company" counts as a company address. Any other value gives
            // false.
            isCompanyAddress.postValue(userInfo.customerType == "Company")
        }
    }

    fun onPlaceSelected(placeId: PlaceDto) {
        holder.run {
            // validatePostcode below reads the postcode after this step and after applyPlace, so
            // in manual entry it sends whatever applyPlace left there.
            if (isManualEntry.value.orFalse()) {
                //This is where we clear the entered postcode
                postCode.valueLiveData.value = ""
            }
            applyPlace(placeId)
            refreshFormState()
            validatePostcode()
        }
    }

    /**
     * Validates the whole form. Errors are cleared on subscribe and again on success. A failure is
     * routed through handleAddressError.
     */
    fun refreshFormState() {
        disposables.add(
            validator.observe(holder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { holder.clearErrors() }
                .subscribe({ holder.clearErrors() }) {
                    handleAddressError(it, ::handleError)
                    if (holder.isManualEntry.value.orFalse()) {
                        selectedPlace.value
                    }
                }
        )
    }

    private fun findDefaultIso(country: Country2): Boolean {
        // Exact, case-sensitive comparison of ISO codes.
        return country.isoCode == defaultCountryIso
    }

    companion object {
        // Marks the location as not covered and sets the postcode validation state
        @JvmStatic
        fun refreshAddressLocation(viewModel: AddressFormViewModel<*>, isValidated: Boolean) {
            // @JvmStatic lets Java code call this as a static method of AddressFormViewModel. Both
            // values are posted, so they arrive later on the main thread.
            viewModel.holder.isLocationCovered.postValue(false)
            viewModel.holder.isPostcodeValidated.postValue(isValidated)
        }
    }
}
