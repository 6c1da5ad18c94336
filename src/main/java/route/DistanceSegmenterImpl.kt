/*
 * Builds one triangle per consecutive pair of route points, from both points' distances to the
 * origin and to each other.
 */
package route

import app.geo.Triangle
import app.order.DistanceCalculator
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class DistanceSegmenterImpl @Inject constructor(private val distanceCalculator: DistanceCalculator) :
    DistanceSegmenter<Triangle> {

    override fun calculateSegments(origin: LatLng, route: List<LatLng>): ArrayList<Triangle> {
        // coerceAtLeast stops an empty route from requesting a negative capacity.
        val segments = ArrayList<Triangle>((route.size - 1).coerceAtLeast(0))
        // Three points give two triangles; zero or one point gives an empty list.
        for (i in 0 until (route.size - 1)) {
            val pointA = route[i]
            val pointB = route[i + 1]

            val sideA = DistanceCalculator.distanceInMeters(pointA, origin)
            val sideB = DistanceCalculator.distanceInMeters(pointB, origin)
            val sideBase = DistanceCalculator.distanceInMeters(pointA, pointB)

            segments.add(i, Triangle(sideA, sideB, sideBase))
        }
        return segments
    }

}
