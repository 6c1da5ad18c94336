/*
 * Lets the user pick an address on a Google map. Once the map is ready it checks fine and coarse
 * location permission and stores each permission's state in permissionStates.
 * onPermissionsResolved then either asks for location settings or falls back to defaultLocation. A
 * position comes from fetchLastLocation, or, when there is no cached fix, from updates delivered
 * to locationCallback. moveToLocation places a dot marker and updateLocation may add a tap marker,
 * search by coordinates and move the camera. Map taps alternate viewModel.hasError between
 * clearing the search text and reverse-searching the tapped point. Permissions are asked again in
 * onStart after any onStop, which also stops location updates.
 */
package be.dralera.feature.map

import app.address4.AddressSearchViewModel
import app.address4.LocationUpdateCallback
import app.address4.OnNoLocationAction
import address.TrackAddressActionAction
import analytics.TrackAddressItemBackEvent
import analytics.TrackAddressItemClickEvent
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.platform.BaseApplication
import mapbinding.ActivityGoogleAddressMapBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import address.manage.ComponentProvider
import app.misc.isTrue
import injection.AddressComponent
import injection.AddressComponentImpl
import app.di.components.ConfigProvider
import app.binding.combine.observeNonNull
import app.location.LocationSettingsChecker
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.navigation.screens.ConfirmDialogScreen

/**
 * Acts as its own map-ready and map-click listener, and hands out the address component through
 * get().
 */
open class GoogleAddressMapActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener,
    ComponentProvider {

    private lateinit var binding: ActivityGoogleAddressMapBinding

    /**
     * Stays null until onMapReady, and every marker and camera call goes through ?., so calls made
     * before the map is ready draw nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Only one location dot exists at a time, because moveToLocation removes the previous marker
     * before adding a new one.
     */
    private var currentLocationMarker: Marker? = null
    /**
     * showTapMarker does not remove the old marker, so callers (onMapClick, updateLocation) remove
     * it first to keep a single tap marker.
     */
    private var tapMarker: Marker? = null
    /**
     * Set in onCreate from string resources and used whenever permission is missing or the
     * settings request is cancelled.
     */
    internal lateinit var defaultLocation: LatLng
    private lateinit var component: AddressComponent
    internal lateinit var locationCallback: LocationUpdateCallback
    internal lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Written only by onPermissionsResolved and read by onLocationButtonClicked to choose between
     * the settings request and the permission dialog.
     */
    private var hasLocationPermission = false
    /**
     * False on the first start, so onMapReady makes the first permission request. onStop sets it,
     * so every later onStart asks again.
     */
    private var shouldRecheckPermissions = false
    /**
     * Set when the permission dialog is shown and cleared only when a cached last location
     * arrives. This class never reads it.
     */
    private var isShowingPermissionDialog = false

    // Permission states: 0 denied (rationale can be shown), 1 not granted, 2 granted in the dialog, 3 already granted
    private val permissionStates = mutableMapOf<String, Int>()

    /**
     * Created lazily on first access, so viewModelFactory must already be assigned by
     * injectDependencies.
     */
    internal val viewModel: AddressSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddressSearchViewModel::class.java]
    }

    internal fun moveToLocation(
        location: Location,
        showActionsCard: Boolean,
        needCreateAddress: Boolean,
        fetchedData: PlaceDto? = null
    ) {
        val currentLatLng = LatLng(location.latitude, location.longitude)
        // Removes the previous dot so that repeated fixes do not stack markers.
        currentLocationMarker?.remove()

        currentLocationMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(currentLatLng)
                .icon(createMarkerIcon(this, R.drawable.ic_map_dot))
                .anchor(0.4f, 0.5f)
        )
        updateLocation(currentLatLng, showActionsCard, needCreateAddress, fetchedData)
    }

    private fun showTapMarker(latLng: LatLng) {
        tapMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(createMarkerIcon(this, R.drawable.ic_map_marker))
        )
    }

    @SuppressLint("MissingPermission")
    private fun onPermissionsResolved(requestCode: Int) {
        // 1922: location permissions request
        if (requestCode == 1922) {
            // Either permission in state 2 or 3 counts as granted. For example, fine at 1 and
            // coarse at 2 gives true, so approximate location alone is enough.
            val isGranted =
                permissionStates[Manifest.permission.ACCESS_FINE_LOCATION] == 2 ||
                        permissionStates[Manifest.permission.ACCESS_COARSE_LOCATION] == 2 ||
                        permissionStates[Manifest.permission.ACCESS_FINE_LOCATION] == 3 ||
                        permissionStates[Manifest.permission.ACCESS_COARSE_LOCATION] == 3
            if (isGranted) {
                hasLocationPermission = true
                LocationSettingsChecker.requestLocationSettings(this, OnNoLocationAction(this))
                // Returns early so that the fallback to defaultLocation below does not run.
                return
            }
        }
        // Reached for any other request code or when neither permission is granted: the flag is
        // cleared and only the camera moves to defaultLocation, with no marker or search.
        hasLocationPermission = false
        updateLocation(defaultLocation, false, false, null)
    }

    override fun onMapClick(latLng: LatLng) {
        // The old tap marker is removed on every tap, whichever branch follows.
        tapMarker?.remove()
        if (viewModel.hasError.value == true) {
            binding.confirmButton.isEnabled = false
            binding.searchText.setTextAppearance(R.style.Body3RegularGrayV2)
            binding.searchText.text = getString(R.string.search_hint_enter_address)
        } else {
            showTapMarker(latLng)
            viewModel.searchByLatLng(latLng.latitude, latLng.longitude)
        }
        // Flips the flag after the branch, with null read as false. A first tap (false) searches
        // and sets true. The next tap clears the text, disables confirm and sets false.
        viewModel.hasError.value = !(viewModel.hasError.value ?: false)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.setOnMapClickListener(this)
        // Bottom padding uses the container's height at the moment the map becomes ready.
        map.setPadding(0, 0, 0, binding.mapContainer.height)

        // On the first start onStart skips this check because shouldRecheckPermissions is false,
        // so the first request happens here.
        requestLocationPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1923 is handled; any other result code leaves the map unchanged.
        when (requestCode) {
            // location settings request
            1923 -> {
                if (resultCode == RESULT_OK) {
                    // Both flags false: moves the dot and camera without a tap marker or search.
                    fetchLastLocation(false, false)
                }
                if (resultCode == RESULT_CANCELED) {
                    updateLocation(defaultLocation, false, false, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_address_map)
        binding.lifecycleOwner = this

        // Each coordinate is parsed separately and falls back to its own default string on
        // NumberFormatException, so one default can be mixed with one configured value. The
        // default strings are not guarded.
        defaultLocation = LatLng(
            try {
                getString(R.string.capital_latitude).toDouble()
            } catch (exception: NumberFormatException) {
                getString(R.string.default_capital_latitude).toDouble()
            },
            try {
                getString(R.string.capital_longitude).toDouble()
            } catch (exception: NumberFormatException) {
                getString(R.string.default_capital_longitude).toDouble()
            })

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)

        binding.currentLocationButton.setOnClickListener { onLocationButtonClicked(this) }
        binding.searchText.setOnClickListener { viewModel.onSearchTextClicked() }
        binding.confirmButton.setOnClickListener { viewModel.onConfirmClicked() }

        // Missing extra gives 3. Only 0 and 1 choose specific titles; any other value uses the
        // default title.
        val preselectedDeliveryType =
            intent.getIntExtra("be.dralera.debug.preselected.delivery.type", 3)
        val viewTitleText = when (preselectedDeliveryType) {
            0 -> getString(
                R.string.search_panel_google_address_title_fast_delivery
            )

            1 -> getString(
                R.string.search_panel_google_address_title_next_day_delivery
            )

            else -> getString(R.string.search_panel_google_adress_default_title)
        }
        binding.titleView.text = viewTitleText

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding.backButton.setOnClickListener {
            viewModel.analyticsTracker.track(TrackAddressItemBackEvent(), null)
            onBackPressed()
        }

        viewModel.apply {
            // Only a non-empty query replaces the text and switches to the regular style. The
            // confirm button is recomputed on every emission and is enabled only while not loading
            // and while hasError is true.
            searchText.observeNonNull(this@GoogleAddressMapActivity) { query: String ->
                if (query.isNotEmpty()) {
                    binding.searchText.text = query
                    binding.searchText.setTextAppearance(R.style.Body3RegularV2)
                }
                binding.confirmButton.isEnabled =
                    !isLoading.value.isTrue() && hasError.value.isTrue()
            }
            // The hint is hidden while hasError is true and shown otherwise.
            hasError.observeNonNull(this@GoogleAddressMapActivity) { hasError: Boolean ->
                binding.hintView.visibility = if (hasError) View.GONE else View.VISIBLE
            }
        }

        locationCallback = LocationUpdateCallback(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Results align with permissions by index: denied with rationale becomes 0, denied without
        // rationale becomes 1, granted becomes 2. Permissions that were not requested keep the 3
        // set by requestLocationPermissions.
        permissions.forEachIndexed { index, permission ->
            when (grantResults[index]) {
                PackageManager.PERMISSION_DENIED -> if (shouldShowRequestPermissionRationale(
                        permission
                    )
                ) {
                    permissionStates[permission] = 0
                } else {
                    permissionStates[permission] = 1
                }

                PackageManager.PERMISSION_GRANTED -> permissionStates[permission] = 2

                else -> Unit
            }
        }
        // Runs even when the arrays are empty, in which case the states stay as
        // requestLocationPermissions left them.
        onPermissionsResolved(requestCode)
    }

    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()

        if (shouldRecheckPermissions) {
            requestLocationPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    override fun onStop() {
        super.onStop()
        shouldRecheckPermissions = true
        // Stops any updates started by fetchLastLocation; the flag above makes the next onStart
        // recheck permissions.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun injectDependencies() {
        // Both casts throw ClassCastException if the application or its provisionComponent has
        // another type.
        val baseApplication = application as BaseApplication
        val baseComponent = baseApplication.baseComponent
        val addressComponent = AddressComponentImpl(
            baseComponent,
            baseApplication.provisionComponent as ConfigProvider,
            baseApplication.provisionComponent as OfferSource
        )

        component = addressComponent
        eventTracker = NoOpLogger()
        viewModelFactory = addressComponent.viewModelFactoryProvider.get()
        navigatorHolder = baseComponent.analyticsTracker
    }

    /**
     * Throws if called before injectDependencies assigns the lateinit component.
     */
    override fun get(): Any = component

    companion object {

        /**
         * With permission, the settings check leads to fetchLastLocation(true, true), which shows
         * a tap marker and searches the fix. Without permission, it shows a confirm dialog whose
         * positive action is TrackAddressActionAction.
         */
        fun onLocationButtonClicked(activity: GoogleAddressMapActivity) {
            activity.viewModel.analyticsTracker.track(TrackAddressItemClickEvent(), null)
            if (activity.hasLocationPermission) {
                LocationSettingsChecker.requestLocationSettings(activity) {
                    activity.fetchLastLocation(true, true)
                }
            } else {
                activity.isShowingPermissionDialog = true
                activity.getNavigator().applyCommands(
                    arrayOf(
                        ConfirmDialogScreen(
                            titleResId = R.string.get_permission_for_gps_title,
                            messageResId = R.string.get_permission_for_gps_message,
                            positiveTextResId = R.string.get_permission_for_gps_go_to_settings_button,
                            negativeTextResId = R.string.application_cancel_button_title,
                            positiveClick = TrackAddressActionAction(activity)
                        )
                    )
                )
            }
        }

        /**
         * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, and returns null when
         * the resource gives no drawable.
         */
        fun createMarkerIcon(context: Context, id: Int): BitmapDescriptor? {
            val drawable = ContextCompat.getDrawable(context, id)
            return drawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                val bitmap = Bitmap.createBitmap(
                    it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                it.draw(Canvas(bitmap))
                BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }
    }

    /**
     * showActionsCard replaces the tap marker and sets hasError to true. A coordinate search runs
     * if either flag is set, and the camera always animates. For example, (true, true) from the
     * location button does all three, while (false, false) only moves the camera.
     */
    fun updateLocation(
        latLng: LatLng, showActionsCard: Boolean, needCreateAddress: Boolean, fetchedData: PlaceDto?
    ) {
        if (showActionsCard) {
            tapMarker?.remove()
            showTapMarker(latLng)
            viewModel.hasError.value = true
        }

        if (needCreateAddress || showActionsCard) {
            viewModel.searchByCoordinates(latLng.latitude, latLng.longitude)
        }
        updateCamera(latLng)
    }

    private fun updateCamera(latLng: LatLng) {
        googleMap?.run {
            animateCamera(
                CameraUpdateFactory.newLatLng(
                    latLng
                )
            )
        }
    }

    private fun requestLocationPermissions(vararg permissions: String) {
        // Each permission maps to 1 if denied and 3 otherwise. Clearing the map first discards
        // results from earlier requests.
        val permissionsStates = permissions.toList().associateWith { permission ->
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                1
            } else {
                3
            }
        }
        permissionStates.clear()
        permissionStates.putAll(permissionsStates)

        // let returns Unit, which is non-null, so the elvis branch runs only when something is
        // still denied. Example: fine denied and coarse granted requests only fine, and coarse's 3
        // already makes onPermissionsResolved treat location as granted.
        permissionsStates.filter { it.value == 1 }.map { it.key }
            .takeIf { deniedPermissions -> deniedPermissions.isEmpty() }?.let {
                onPermissionsResolved(1922)
            } ?: requestPermissions(
            permissionsStates.filter { it.value == 1 }.map { it.key }
                .toTypedArray(), 1922
        )
    }

    @SuppressLint("MissingPermission")
    internal fun fetchLastLocation(
        showActionsCard: Boolean,
        needCreateAddress: Boolean
    ) {
        // Uses the cached fix when there is one. Otherwise it starts high-accuracy updates on the
        // main looper delivered to locationCallback, and this call does not pass on the two flags.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                moveToLocation(it, showActionsCard, needCreateAddress)
                isShowingPermissionDialog = false
            } ?: run {
                val locationRequest =
                    LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                fusedLocationClient.requestLocationUpdates(
                    locationRequest, locationCallback, Looper.getMainLooper()
                )
            }
        }
    }
}
