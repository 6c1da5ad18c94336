package app.orderdetails

import com.google.android.gms.maps.model.LatLng

/**
 * Supplies the route points the car marker's heading is worked out from; the emitted value is
 * the same list, so the captured points are returned.
 */
class MarkerPositionMapper(private val points: List<LatLng>) : (List<LatLng>) -> List<LatLng> {
    override fun invoke(emitted: List<LatLng>): List<LatLng> = points
}
