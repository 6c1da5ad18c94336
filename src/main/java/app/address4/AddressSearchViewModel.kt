/*
 * Holds the map screen's address state as LiveData and turns coordinates into a place. Both
 * lookups run the use case on the IO scheduler and deliver on the main thread, and the base
 * class's disposables keep each subscription. A success goes through applyPlace, which fills
 * selectedPlace and the search text. Before each lookup the retry handler gets a retry that
 * repeats that call, and confirm later hands the selected place to navigation.
 */
package app.address4

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.HomeScreenTrackedEvent
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.geocoding.AddressUseCases
import app.module.LogSink
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.map.R
import a9.LoyaltyErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import address.AddressNavigation
import app.navigation.screens.CloseOverlayScreen

open class AddressSearchViewModel @Inject constructor(
    log: LogSink,
    private val interactor: AddressUseCases,
    private val stringRepository: StringProvider,
    private val navigation: AddressNavigation,
    val retryErrorHandler: LoyaltyErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /**
     * Holds the field text, which applyPlace sets to the street line and a cause error sets to the
     * invalid-address message.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasError: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedPlace: MutableLiveData<PlaceDto> = MutableLiveData(null)

    /**
     * With no selected place the flow is cancelled and nothing is tracked, so the event fires only
     * when a place is passed on.
     */
    open fun confirm(confirmed: Boolean) {
        if (selectedPlace.value != null) {
            analyticsTracker.execute(HomeScreenTrackedEvent(1, 0), null)
            navigation.selectPlace(selectedPlace.value, confirmed)
        } else {
            navigation.cancel()
        }
    }

    /** The confirm button of the map screen: confirms the selected place. */
    fun onConfirmClicked() = confirm(true)

    /**
     * The map screen's search field: reopens the place picker with the shown text as filter, for
     * the default delivery type (3) and with free typing allowed.
     */
    fun onSearchTextClicked() = navigation.navigateToSearch(searchText.value.orEmpty(), 3, false)

    // The map screen's close command: closing the overlay leaves the address flow without a result.
    fun navigate(@Suppress("UNUSED_PARAMETER") command: CloseOverlayScreen) = navigation.close()

    fun searchByLatLng(lat: Double, lng: Double) {
        // Clears the handler's ready flag and stores a retry that reissues this same lookup with
        // the same coordinates.
        retryErrorHandler.ready = false
        retryErrorHandler.onRetry = { searchByLatLng(lat, lng) }
        disposables.add(interactor.geocode(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { applyPlace(it) },
                        {
                            isLoading.value = true
                            // A cause error is shown in the field as an invalid address, and every
                            // other error goes to the retry handler.
                            if (it is AppException.CauseException) {
                                searchText.value = stringRepository.getString(R.string.search_field_invalid_address)
                            } else {
                                retryErrorHandler.handle(it, null)
                            }
                        }
                )
        )
    }

    /**
     * Follows the same flow as searchByLatLng but uses reverseGeocode, and its retry repeats this
     * method.
     */
    fun searchByCoordinates(lat: Double, lng: Double) {
        retryErrorHandler.ready = false
        retryErrorHandler.onRetry = { searchByCoordinates(lat, lng) }
        disposables.add(interactor.reverseGeocode(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { applyPlace(it) },
                        {
                            isLoading.value = true
                            if (it is AppException.CauseException) {
                                searchText.value = stringRepository.getString(R.string.search_field_invalid_address)
                            } else {
                                retryErrorHandler.handle(it, null)
                            }
                        }
                )
        )
    }

    fun applyPlace(it: PlaceDto) {
        isLoading.value = false
        selectedPlace.value = it
        // For street "Main" and a null number the field shows "Main " with a trailing space,
        // because the missing number becomes an empty string.
        searchText.value = "${it.streetName} ${it.streetNumber.orEmpty()}"
    }
}
