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
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.Observer
import analytics.events2.HomeScreenTrackedEvent
import be.dralera.feature.places.model.dto.AutoCompleteItem
import be.dralera.feature.places.model.dto.LocationEntryPointItems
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

    /** The rows the search screen shows, the same list as places. */
    val assembledResults: MutableLiveData<List<BasePlaceItem>> get() = places

    /** Set once loading the rows has failed. */
    val errorLoading = MutableLiveData(false)

    /** The place search as the search screen reads it. */
    val placesAutocompleteInteractor = PlacesSearchSource(this)

    /** The autocomplete rows the user picks; PlacesSearchSource loads the details of the first. */
    internal val selectedItems: PublishSubject<AutoCompleteItem> = PublishSubject.create()

    private var entryPoints: List<BasePlaceItem> = emptyList()
    private var predictions: List<BasePlaceItem> = emptyList()
    private var searchDisposable: Disposable? = null

    // Each change of the typed street searches again; removed in onCleared.
    private val streetObserver = Observer<String> { query -> search(query.orEmpty()) }

    init {
        street.observeForever(streetObserver)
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

    /**
     * Keeps the entry point rows (current location, location on map) that lead every list and
     * returns them followed by the latest predictions.
     */
    fun assembleAllResults(entryPointItems: Any): List<BasePlaceItem> {
        val items = entryPointItems as LocationEntryPointItems
        entryPoints = listOfNotNull(items.currentLocationEntryPointItem, items.mapLocationEntryPointItem)
        return entryPoints + predictions
    }

    /**
     * Looks up the predictions for the typed street; a blank street shows only the entry points.
     * A newer query replaces the one still running, and loading shows while it runs.
     */
    private fun search(query: String) {
        searchDisposable?.dispose()
        if (query.isBlank()) {
            predictions = emptyList()
            places.value = entryPoints
            return
        }
        searchDisposable = Single.fromPublisher(placesAutoCompleteInteractor.placesProcessor.getAutocompletePredictions(query).toFlowable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ found ->
                predictions = found
                places.value = entryPoints + found
            }, { error ->
                errorLoading.value = true
                handleError(error)
            })
            .also(disposables::add)
    }

    fun trackEvent(event: TrackingKeyProvider) {
        analyticsTracker.execute(event, null)
    }

    fun onAutoCompleteItemClick(item: AutoCompleteItem) {
        selectedItems.onNext(item)
    }

    /** The picked row's place is tracked as the saved location and handed back as the result. */
    fun trackEventAutoCompleteItemSelected(place: Any) {
        analyticsTracker.execute(HomeScreenTrackedEvent(1, 0), null)
        navigator.selectPlace(place as PlaceDto)
    }

    /**
     * The location permission was refused for good: the dialog explains it, and its positive
     * button opens the app's settings screen so the user can allow it there.
     */
    fun showLocationSettingsDialog(title: Int, message: Int, positive: Int, negative: Int) {
        alertMessageNavigator.showCustomDialog(title, message, positive, negative, { locationSettingsRequested.value = Unit })
    }

    /** Set when the user asked to open the app's settings for the location permission. */
    val locationSettingsRequested = MutableLiveData<Unit>()

    override fun onCleared() {
        street.removeObserver(streetObserver)
        super.onCleared()
    }

    /** Passes every street text, null included, to block; the street publisher observes with it. */
    class FunctionObserver(private val block: (String?) -> Unit) : Observer<String?> {
        override fun onChanged(value: String?) {
            block(value)
        }
    }
}
