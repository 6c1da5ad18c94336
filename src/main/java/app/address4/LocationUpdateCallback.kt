package app.address4

import be.dralera.feature.map.GoogleAddressMapActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val activity: GoogleAddressMapActivity) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val lastLocation = locationResult.lastLocation
        with(activity) {
            // Without a last location, falls back to the default location. Neither case shows the
            // actions card or starts creating an address.
            lastLocation?.let {
                moveToLocation(it, false, false)
            } ?: updateLocation(defaultLocation, false, false, null)


            // Unsubscribes after the first result, so each request yields one update.
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }
}
