package address.manage

import address.AddressNavigation
import address.model.AddressFullInfo
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.routing.AddressNavigator
import app.manageaddress.ManageAddressFormViewModel
import app.manageaddress.ManageAddressInitialInfo
import app.manageaddress.ManageAddressSdkViewModel
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.user.model.request.ManageAddressRequest
import be.dralera.feature.user.model.retrofit.request.CountryRequest
import data.RemoteDataSource
import javax.inject.Inject

/**
 * The edit-address screen: the shared address form, filled once with the saved address that
 * [addressUid] names. Saving goes through [interactor3], whose update takes the uid with the
 * request.
 */
class ManageAddressViewModel @Inject constructor(
    holder: ManageAddressFormViewModel,
    val interactor3: EditAddressInteractor,
    validator: RemoteDataSource<ManageAddressFormViewModel>,
    log: LogSink,
    addressNavigation: AddressNavigator,
    googleMapNavigator: AddressNavigation,
    unifiedErrorHandler: UnifiedErrorHandler,
    alertMessageNavigator: ErrorDialogPresenter,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    stringRepository: StringProvider
) : ManageAddressSdkViewModel<Pair<String, ManageAddressRequest>>(
    holder,
    interactor3,
    validator,
    log,
    addressNavigation,
    googleMapNavigator,
    unifiedErrorHandler,
    alertMessageNavigator,
    analyticsTracker,
    stringRepository
) {
    /** The uid of the address being edited; empty when the screen got none. */
    var addressUid = ""

    /** Only addresses that can be delivered to are offered when true. */
    var isCoverageCheckForProductsAvailable = false

    /** The delivery type to select first; 3 when the screen got no arguments. */
    var preselectedDeliveryType = 3

    /** A string resource to show once as a snackbar. */
    val snackbarMessage = MutableLiveData<Int?>()

    fun onLoadingStarted() = showLoading()

    public override fun onLoadingFinished() = hideLoading()

    /**
     * Applies the countries, rules and user details, then puts the saved address into the
     * fields. The user's names are overwritten by the address's own names.
     */
    fun onSuccess(initialInfo: ManageAddressInitialInfo) {
        applyInitialData(initialInfo)
        isNewAddress.value = false
        selectedAddressId = addressUid
        initialInfo.resolvedAddress?.let { formHolder.restore(it.toRequest()) }
    }

    /** The screen's action button: marks the edited address as the delivery address and saves. */
    fun setAsDefaultAddress() {
        formHolder.isDelivery.valueLiveData.value = true
        onSaveClicked()
    }

    /** The form's own submit action saves the address like the save button does. */
    fun updateAddress() = onSaveClicked()

    /** Field errors go to their fields; anything else to the shared handler. */
    fun onError(throwable: Throwable) = handleAddressError(throwable, ::handleError)

    private fun AddressFullInfo.toRequest() = ManageAddressRequest(
        firstName = firstName,
        lastName = lastName,
        postcode = main.postcode,
        streetName = main.streetName,
        houseNumberName = main.streetNumber,
        box = box,
        floor = floor,
        liftAvailable = lift,
        city = main.city,
        country = CountryRequest(country.isoCode, country.name),
        addressNickName = main.name,
        companyName = companyName,
        deliveryInstructions = driverInstruction,
        shippingAddress = main.isDelivery,
        billingAddress = main.isBilling
    )
}
