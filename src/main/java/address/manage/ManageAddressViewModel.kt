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
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The edit-address screen: the shared address form, filled once with the saved address that
 * [addressUid] names. Saving goes through [interactor3], whose update takes the uid with the
 * request.
 */
class ManageAddressViewModel @Inject constructor(
    holder: ManageAddressFormViewModel,
    val interactor3: EditAddressInteractor,
    private val formValidator: RemoteDataSource<ManageAddressFormViewModel>,
    log: LogSink,
    private val addressNavigator: AddressNavigator,
    googleMapNavigator: AddressNavigation,
    unifiedErrorHandler: UnifiedErrorHandler,
    alertMessageNavigator: ErrorDialogPresenter,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    stringRepository: StringProvider
) : ManageAddressSdkViewModel<Pair<String, ManageAddressRequest>>(
    holder,
    interactor3,
    formValidator,
    log,
    addressNavigator,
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
        initialInfo.resolvedAddress?.let { formHolder.restore(it.toRequest()); isDeliveryAddress = it.main.isDelivery }
    }

    /** The screen's action button: marks the edited address as the delivery address and saves. */
    fun setAsDefaultAddress() {
        formHolder.isDelivery.valueLiveData.value = true
        onSaveClicked()
    }

    /** Whether the loaded address is the customer's delivery address, which cannot be deleted. */
    private var isDeliveryAddress = false

    /**
     * The form's submit action: the fields are checked, then the edited address is saved under
     * [addressUid] (the interactor's update takes the uid with the request) and the screen closes
     * with the uid; a refused field or request shows its error.
     */
    fun updateAddress() {
        disposables.add(
            formValidator.observe(formHolder)
                .andThen(Completable.defer { interactor3.manageAddressUseCase.execute(addressUid to formHolder.buildRequest()) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { formHolder.clearErrors(); showLoading() }
                .doOnEvent { hideLoading() }
                .subscribe({ addressNavigator.finishWithAddressId(addressUid) }, ::onError)
        )
    }

    /** The screen's delete button: the address is deleted at the server and the screen closes. */
    fun deleteAddress() {
        disposables.add(
            interactor3.deleteAddressByIdUseCase.execute(addressUid to isDeliveryAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .subscribe({ addressNavigator.finishWithAddressId(null) }, ::onError)
        )
    }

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
