/*
 * Adapts GoogleAddressMapActivity to address confirmation. It gets an AddressConfirmViewModel from
 * ViewModelProvider and fills it from Intent extras in onCreate. It then handles map clicks, place
 * results from request 671 and location changes by placing a marker, applying a place or searching
 * by coordinates. The view model's isLocationSelected and searchText values are state shared with
 * the base class, as is the base class's pendingRequest.
 */
package be.dralera.feature.map

import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.address4.AddressConfirmViewModel
import app.compat.BundleCompat
import app.misc.MiscUtils
import be.dralera.core.model.dto.place.PlaceDto
import com.google.android.gms.maps.model.LatLng

class BaldrGoogleAddressMapActivity : GoogleAddressMapActivity() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * Created on first use with the base class's viewModelFactory; because it comes from
     * ViewModelProvider, it is kept across configuration changes of this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AddressConfirmViewModel::class.java)
    }

    override val confirmViewModel: AddressConfirmViewModel
            get() = viewModel

    override fun onMapClick(latLng: LatLng) {
        // The search text is cleared only when a location was already selected; the base class
        // then handles the click itself.
        if (confirmViewModel.isLocationSelected.value == true)
            confirmViewModel.searchText.value = ""
        super.onMapClick(latLng)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super always runs first; only request code 671 is handled further here.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 671) {
            if (data != null) {
                val place = data.extras?.let {
                    BundleCompat.getParcelable(it, "be.dralera.debug.feature.to.address.page", PlaceDto::class.java)
                }
                if (place != null) {
                    val location = Location("location_provider_local")
                    // Missing coordinates become 0.0. For example, latitude 51.2 with a null
                    // longitude fails the check below, so the map does not move.
                    location.latitude = place.latitude ?: 0.0
                    location.longitude = place.longitude ?: 0.0
                    if (location.latitude != 0.0 && location.longitude != 0.0)
                        moveToLocation(location, isLocationSelected = true, animated = true, place = place)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, the view model keeps its existing values.
        val extras = intent.extras ?: return
        with(confirmViewModel) {
            // A missing uid becomes an empty string; missing Bundle booleans read as false and a
            // missing int as 0.
            addressUid = extras.getString("be.dralera.feature.map.map.uid.key") ?: ""
            showDeliverableOnly = MiscUtils.isTrue(extras.getBoolean("be.dralera.core.module.add_address.show_deliverable_only"))
            maxResults = extras.getInt("be.dralera.debug.preselected.delivery.type")
            isDeliverable = extras.getBoolean("be.dralera.feature.map.map.delete.availability.key")
            isDefault = extras.getBoolean("be.dralera.core.module.add_address.is_free_typing_enabled")
        }
    }

    override fun onLocationChanged(
            latLng: LatLng,
            isLocationSelected: Boolean,
            animated: Boolean,
            place: PlaceDto?) {
        // An explicit selection cancels any pending request, drops a marker and marks the location
        // as selected.
        if (isLocationSelected) {
            pendingRequest?.cancel()
            placeMarker(latLng)

            confirmViewModel.isLocationSelected.value = true
        }

        // locationHandled is true whenever a place is given, even when applyPlace is skipped
        // because the change was not both selected and animated.
        val locationHandled = place?.also {
            if (isLocationSelected && animated) {
                confirmViewModel.applyPlace(it)
            }
        } != null

        // A coordinate search runs only when no place came with the change and the change is
        // animated or explicitly selected.
        if (!locationHandled && (animated || isLocationSelected)) {
            confirmViewModel.searchByCoordinates(latLng.latitude, latLng.longitude)
        }

        // The camera follows an explicit selection, or any change when no request is pending.
        if (isLocationSelected || pendingRequest == null) {
            animateCamera(latLng)
        }
    }
}
