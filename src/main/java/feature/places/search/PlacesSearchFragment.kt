/*
 * Hosts the place search box. It takes PlacesAutocompleteViewModel from the injected factory and
 * subscribes to the interactor's autocomplete and details Singles on the io scheduler, delivering
 * them on the main thread. Street and place lists are zipped into PlacesAdapter. Tapping the
 * current-location row requests location permissions, and a granted status leads through a
 * location-settings check to the last known location, or to default capital coordinates, which go
 * to resolveStreetFromCoordinates. Results from the app settings screen and the place search
 * screen either fetch the location again, navigate to a place, or write the street text into
 * viewModel.street. Fragment arguments supply the initial query, a background colour and two
 * pending flags.
 */
package feature.places.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.events7.LocationOnMapClick
import app.binding.combine.replaceAll
import app.binding.combine.zip as zipBoth
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.places.PlacesAutoCompleteActivity
import be.dralera.feature.places.R
import app.location.LocationSettingsChecker
import app.ui.base.BaseFragment
import app.ui.base.PostTrueAction
import app.di.places.ViewModelInjector
import analytics.events2.LoyaltyTrackedEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import places.binding.SearchBoxBinding
import java.util.HashMap

import androidx.core.content.ContextCompat
import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Request codes that tell apart the permission request, the return from the app settings screen
 * and the place search screen in the result callbacks.
 */
private const val REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION = 1933
private const val REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION_SETTINGS = 1923
private const val REQUEST_CODE_PLACES_SEARCH = 342

/**
 * Argument keys read in onCreateView; the delivery-type key used in the map click is separate.
 */
private const val EXTRA_QUERY = "be.dralera.feature.places.places.search.query"
private const val EXTRA_IBIZA = "be.dralera.feature.places.places.search.IS_IBIZA"
private const val EXTRA_IS_FREE_TYPING_DISABLED = "be.dralera.feature.places.places.search.IS_FREE_TYPING_DISABLED"
private const val EXTRA_BALDR_MAP_NAVIGATION = "be.dralera.feature.places.places.search.BALDR_MAP_NAVIGATION"

class PlacesSearchFragment : BaseFragment() {

    lateinit var binding: SearchBoxBinding
    lateinit var viewModel: PlacesAutocompleteViewModel
    lateinit var defaultLocation: LatLng
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Kept apart from viewModel.disposables so the details subscription ends with the view in
     * onDestroyView, while the autocomplete subscription lives as long as the view model's
     * disposables.
     */
    private var placeDetailsDisposable: Disposable? = null

    override fun injectDependencies() {
        ((requireActivity() as PlacesAutoCompleteActivity).component as ViewModelInjector).inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_places, container, false)
        return binding
    }

    /**
     * Only the location request code is handled. Granted statuses are tested first, so fine = 1
     * with coarse = 2 still takes the lookup branch rather than the dialog.
     */
    override fun onPermissionStatusesReady(requestCode: Int, statuses: HashMap<String, Int>) {
        if (requestCode == REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION) {
            val fineLocationStatus = statuses[Manifest.permission.ACCESS_FINE_LOCATION]
            val coarseLocationStatus = statuses[Manifest.permission.ACCESS_COARSE_LOCATION]
            // Statuses 2 and 3 allow a location lookup, status 1 leads to the settings dialog
            if (fineLocationStatus == 2 ||
                coarseLocationStatus == 2 ||
                fineLocationStatus == 3 ||
                coarseLocationStatus == 3
            ) {
                // The Global airplane key is read through Settings.System with a default of 0.
                // With airplane mode on (1) the settings check is skipped and the cached location
                // is fetched at once. Otherwise the fetch runs only in the checker's callback.
                val airplaneMode = Settings.System.getInt(activity?.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
                if (airplaneMode == 1) {
                    fetchCurrentLocation()
                } else {
                    LocationSettingsChecker.requestLocationSettings(activity as Activity) {
                        binding.searchBox.queryEditText.setText("")
                        fetchCurrentLocation()
                    }
                }
            } else if (fineLocationStatus == 1 ||
                coarseLocationStatus == 1
            ) {
                viewModel.showLocationSettingsDialog(
                    R.string.get_permission_for_gps_title,
                    R.string.get_permission_for_gps_message,
                    R.string.get_permission_for_gps_go_to_settings_button,
                    R.string.application_cancel_button_title,
                )
            }
        }
    }

    /**
     * lastLocation can succeed with null when no fix is cached, and then the default capital is
     * used instead. Only a success listener is attached, so a failed task resolves no street.
     */
    fun fetchCurrentLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener {
            if (it != null) {
                viewModel.resolveStreetFromCoordinates(it.latitude, it.longitude)
            } else {
                viewModel.resolveStreetFromCoordinates(defaultLocation.latitude, defaultLocation.longitude)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION_SETTINGS -> {
                // resultCode is ignored because the settings screen reports nothing useful. The
                // permission is re-read, and either fine or coarse access is enough to clear the
                // query and fetch the location.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    binding.searchBox.queryEditText.setText("")
                    fetchCurrentLocation()
                }
            }
            REQUEST_CODE_PLACES_SEARCH -> {
                // This is null when there is no data or no extras, and only true takes the
                // navigation branch.
                val redirectedToAddressNewPage = data?.extras?.getBoolean("REDIRECT_TO_ADDRESS_NEW", false)
                val placeDto = data?.extras?.let {
                    BundleCompat.getParcelable(it, "be.dralera.core.module.feature.to.search.page", PlaceDto::class.java)
                }
                if (redirectedToAddressNewPage == true) {
                    // A redirect with no PlaceDto does nothing and leaves the typed query as it
                    // was.
                    if (placeDto != null) {
                        viewModel.navigator.navigateTo(placeDto)
                    }
                } else {
                    binding.searchBox.queryEditText.setText("")
                    if (placeDto != null) {
                        // For example, streetName "Main" with streetNumber "5" gives "Main 5", and
                        // a null number gives "Main". postValue applies it later on the main
                        // thread, after the text box has been cleared.
                        viewModel.street.postValue(placeDto.streetName + (placeDto.streetNumber?.let { " $it" } ?: ""))
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val viewModelFactory = this.viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlacesAutocompleteViewModel::class.java)
        observeViewModel(viewModel)
        binding.viewModel = viewModel

        // If the string does not parse as a double, the default string is used. That fallback is
        // not guarded, so an unparsable default throws.
        val latitude = try { resources.getString(R.string.capital_latitude).toDouble() } catch (e: NumberFormatException) { resources.getString(R.string.default_capital_latitude).toDouble() }
        val longitude = try { resources.getString(R.string.capital_longitude).toDouble() } catch (e: NumberFormatException) { resources.getString(R.string.default_capital_longitude).toDouble() }
        defaultLocation = LatLng(latitude, longitude)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // checkNotNullFromProvides throws if the interactor's Single is null. The disposable goes
        // into the view model's disposables, so every onCreateView adds one more subscription
        // there. A failure only sets errorLoading.
        val autoCompleteItems = (Preconditions.checkNotNullFromProvides(viewModel.placesAutocompleteInteractor.autoCompleteItems) as Single<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val autoCompleteItemsObserver = autoCompleteItems.subscribe(
            { viewModel.assembledResults.postValue(viewModel.assembleAllResults(it)) },
            { viewModel.errorLoading.postValue(true) },
        )
        viewModel.disposables.add(autoCompleteItemsObserver)

        val street = arguments?.getString(EXTRA_QUERY) ?: ""
        // Assigned with value, not postValue, so the query is set synchronously before the zipped
        // observer below is attached. A missing argument gives an empty query.
        viewModel.street.value = street
        if (arguments?.getBoolean(EXTRA_IBIZA) == true) {
            context?.let {
                binding.resultsFrame.background = ContextCompat.getDrawable(it, R.color.blue_200)
                binding.container.background = ContextCompat.getDrawable(it, R.color.blue_200)
            }
        }

        // The current-location callback tracks the event and requests both permissions, with the
        // answer arriving in onPermissionStatusesReady. The map callback uses the delivery type
        // from arguments, or 3 when the key is absent. It reads isAddressPending at click time, so
        // the value set at the end of this method applies.
        val adapter = PlacesAdapter(onCurrentLocationClick = {
            viewModel.trackEvent(LoyaltyTrackedEvent(1))
            requestPermissionsIfNeeded(
                REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }, onAutoCompleteClick = viewModel::onAutoCompleteItemClick, onMapLocationClick = {
            val preselectedDeliveryType = arguments?.takeIf { it.containsKey("be.dralera.debug.preselected.delivery.type") }
                ?.getInt("be.dralera.debug.preselected.delivery.type") ?: 3
            viewModel.trackEvent(LocationOnMapClick())
            if (viewModel.isAddressPending) {
                viewModel.navigator.openBaldrMap()
            } else viewModel.googleMapNavigator.openMap(preselectedDeliveryType)
        })

        binding.resultsList.adapter = adapter

        // The settings screen of the app, where a refused location permission can be allowed.
        viewModel.locationSettingsRequested.observe(viewLifecycleOwner) {
            val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
            // The return from settings comes back to onActivityResult under the settings request
            // code, where the permissions are checked again.
            startActivityForResult(settings, REQUEST_CODE_ASK_FOR_LOCATION_PERMISSION_SETTINGS)
        }

        // The combiner swaps the order, so first is the street query and second is the place list.
        // A null pair or part falls back to "" and an empty list. Each emission replaces all
        // adapter items and scrolls to the top.
        zipBoth(viewModel.places, viewModel.street, { p, q -> Pair(q, p) }).observe(viewLifecycleOwner) {
            val q = it?.first ?: ""
            val p = it?.second ?: listOf()
            adapter.query = q
            adapter.items.replaceAll(p)
            adapter.notifyDataSetChanged()
            binding.resultsList.scrollToPosition(0)
        }

        val placeDetails = (Preconditions.checkNotNullFromProvides(viewModel.placesAutocompleteInteractor.placeDetails) as Single<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Failures on the details stream set errorLoading and reach the error handler, like
        // autocomplete errors.
        val placeDetailsObserver = placeDetails.subscribe(
            { item -> viewModel.trackEventAutoCompleteItemSelected(item) },
            { viewModel.errorLoading.postValue(true); viewModel.handleError(it) },
        )
        // Stored so onDestroyView can dispose it. A later onCreateView overwrites it only after
        // that disposal.
        placeDetailsDisposable = placeDetailsObserver

        // Both flags default to false when arguments are absent.
        viewModel.isLocationPending = arguments?.getBoolean(EXTRA_IS_FREE_TYPING_DISABLED) ?: false
        viewModel.isAddressPending = arguments?.getBoolean(EXTRA_BALDR_MAP_NAVIGATION) ?: false

        return view
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView so no details result reaches a view that is being
        // torn down.
        placeDetailsDisposable?.dispose()
        placeDetailsDisposable = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, after super.onPause, with a new PostTrueAction each time.
        PostTrueAction(viewModel).invoke()
    }
}
