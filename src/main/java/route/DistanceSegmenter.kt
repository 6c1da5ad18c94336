/*
 * Contract for splitting a route into segments measured against an origin point.
 */
package route

import com.google.android.gms.maps.model.LatLng

interface DistanceSegmenter<T> {

    fun calculateSegments(origin: LatLng, route: List<LatLng>): ArrayList<T>

}
