package app.manageaddress

import androidx.lifecycle.LiveData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.place.PlaceDto
import address.AddressNavigation
import app.address.routing.AddressNavigator
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import data.RemoteDataSource

open class ManageAddressSdkViewModel<T>(
    holder: ManageAddressFormViewModel,
    interactor: ManageAddressUseCases<T>,
    validator: RemoteDataSource<ManageAddressFormViewModel>,
    log: LogSink,
    addressNavigation: AddressNavigator,
    googleMapNavigator: AddressNavigation,
    unifiedErrorHandler: UnifiedErrorHandler,
    alertMessageNavigator: ErrorDialogPresenter,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    stringRepository: StringProvider
) : AddressFormViewModel<T>(
    interactor,
    addressNavigation,
    googleMapNavigator,
    holder,
    unifiedErrorHandler,
    validator,
    log,
    alertMessageNavigator,
    analyticsTracker,
    stringRepository
) {

    /** The form's fields, under the name the address form binding reads. */
    @JvmField
    val form: ManageAddressFormViewModel = holder

    /** The street input takes clicks (opens the street search) while normalisation is on. */
    @JvmField
    val streetClickable: LiveData<Boolean> = streetNameClickable()

    /**
     * The address form binding shows its button bar and disables submit while this is true; it
     * follows the screen's loading state.
     */
    @JvmField
    val addressSectionVisible: LiveData<Boolean> = isLoading

    /**
     * Final so subclasses cannot skip the SDK step. The base fill runs first; then, for SDK
     * places, a non-null postcode or city overwrites the field. A null leaves the field's current
     * value unchanged.
     */
    final override fun applyPlace(dto: PlaceDto) {
        super.applyPlace(dto)
        if (dto.isFromSdk) {
            dto.postalCode?.let { formHolder.postCode.valueLiveData.setValue(it) }
            dto.city?.let { formHolder.city.valueLiveData.setValue(it) }
        }
    }
}
