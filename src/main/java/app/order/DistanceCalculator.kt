/*
 * Computes the great-circle distance between two coordinates with the haversine formula, as a
 * companion helper that needs no instance.
 */
package app.order

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class DistanceCalculator @Inject constructor() {

    companion object {
        // Haversine distance on a sphere with the mean Earth radius.
        fun distanceInMeters(from: LatLng, destinationLatLng: LatLng): Double {
            val r = 6371000.0
            val lat1 = from.latitude
            val lng1 = from.longitude
            val lat2 = destinationLatLng.latitude
            val lng2 = destinationLatLng.longitude
            val phi = (lat2 - lat1) * Math.PI / 180
            val lambda = (lng2 - lng1) * Math.PI / 180
            val sinLat = sin(phi / 2)
            val sinLng = sin(lambda / 2)
            val a = sinLat * sinLat + sinLng * sinLng * cos(lat1 * Math.PI / 180) * cos(lat2 * Math.PI / 180)
            // c is the central angle in radians, so multiplying by the radius gives meters; for
            // example, one degree of latitude apart gives about 111,195 meters.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return r * c
        }
    }
}
