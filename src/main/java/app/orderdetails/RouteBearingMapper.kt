package app.orderdetails

import com.google.android.gms.maps.model.LatLng

/**
 * Turns a pair of consecutive car paths into the steps the car marker animates through. Each car
 * path already starts where the previous one ended, so only the newer path is animated; a
 * trailing single-path buffer animates that path.
 */
object RouteBearingMapper : (List<List<LatLng>>) -> List<List<LatLng>> {
    override fun invoke(carPaths: List<List<LatLng>>): List<List<LatLng>> = listOf(carPaths.last())
}
