package feature.places.search

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import address.AddressNavigation
import app.di.switching.PlacesCallbacks
import app.geocoding.AddressUseCases
import app.geocoding.ReverseGeocodeLambda
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.performance.trace.PerformanceTracer
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.places.model.dto.BasePlaceItem
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import places.entrypoints.PlacesEntryPointsDependencies
import a9.LoyaltyErrorHandler
import javax.inject.Inject

/**
 * Combines place search with reverse geocoding of coordinates into the street text shown to the
 * user.
 */
class PlacesAutocompleteViewModel @Inject constructor(
    logger: LogSink,
    val placesAutoCompleteInteractor: PlacesEntryPointsDependencies,
    val navigator: PlacesCallbacks,
    val googleMapNavigator: AddressNavigation,
    val alertMessageNavigator: ErrorDialogPresenter,
    val performanceMonitor: PerformanceTracer,
    val googleAddressInteractor: AddressUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val retryCurrentLocationHandler: LoyaltyErrorHandler,
    val retryErrorHandler: LoyaltyErrorHandler
) : BaseViewModel(logger) {

    val places = MutableLiveData<List<BasePlaceItem>>()
    val street = MutableLiveData<String>()
    /**
     * Starts false so no spinner shows before the first query.
     */
    val loading = MutableLiveData(false)

    /**
     * While either pending flag is set, a resolved street also selects the place at once.
     */
    var isLocationPending = false
    var isAddressPending = false

    init {
        // andThen makes the new autocomplete session wait until the keys repository has finished
        // init; errors from either go to handleError.
        placesAutoCompleteInteractor.placesKeysRepository.init()
            // The places repository speaks RxJava 3; starting the session only swaps the token, so
            // it is awaited in place.
            .andThen(Completable.fromAction {
                placesAutoCompleteInteractor.placesProcessor.newSessionToken().ignoreElements().blockingAwait()
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {  },
                InitErrorHandler(this)
            ).also(disposables::add)
    }

    /**
     * Success sets street to name plus number, e.g. "Rue Neuve 12", or "Rue Neuve " with a
     * trailing space when the number is null.
     */
    fun resolveStreetFromCoordinates(latitude: Double, longitude: Double) {
        // Both flags are cleared on every call, retries included.
        retryCurrentLocationHandler.isErrorShown = false
        retryErrorHandler.isErrorShown = false

        // a retry repeats the lookup with the same coordinates
        retryCurrentLocationHandler.onRetry = {
            resolveStreetFromCoordinates(latitude, longitude)
        }

        retryErrorHandler.onRetry = {
            resolveStreetFromCoordinates(latitude, longitude)
        }

        googleAddressInteractor.getAppLanguageUseCase.execute(null)
            .flatMap(ReverseGeocodeLambda(googleAddressInteractor, latitude, longitude)::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { place: PlaceDto ->
                    street.value = "${place.streetName} ${place.streetNumber ?: ""}"
                    // Street is always updated; only a pending request forwards the place.
                    if (isLocationPending || isAddressPending) {
                        navigator.selectPlace(place)
                    }
                },
                {
                    // CauseException goes to the current-location handler and every other error to
                    // retryErrorHandler; both retry with the same coordinates.
                    if (it is AppException.CauseException) {
                        retryCurrentLocationHandler.handle(it, null)
                    }
                    else {
                        retryErrorHandler.handle(it, null)
                    }
                }
            ).also(disposables::add)
    }

}
