package app.maps.route

import app.geo.PathVerificationResult
import app.geo.Triangle
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sqrt
import route.DistanceSegmenter

class NearestPointFinderImpl @Inject constructor(
    private val coordinatesConverter: DistanceSegmenter<Triangle>
) : NearestPointFinder {

    override fun findNearest(
        point: LatLng?,
        path: List<LatLng>
    ): PathVerificationResult {
        // Without a position there is nothing to measure: not on the route, no nearest point.
        val origin = point ?: return PathVerificationResult(stillOnTheRoute = false, nearestPointIndex = -1)
        val triangles = coordinatesConverter.calculateSegments(origin, path)
        var minimalHeight = Double.MAX_VALUE
        var nearestRoutePointIndex = -1
        for ((routePointIndex, triangle) in triangles.withIndex()) {
            val triangleSides = listOf(triangle.a, triangle.b, triangle.c)
            val currentHeight = getHeight(triangleSides)
            if (currentHeight < minimalHeight) {
                // Heights of 50 or more are never kept, so the index stays -1 when no triangle is
                // closer than 50.
                if (currentHeight < MAX_DISTANCE_FROM_ROUTE_POLYLINE) {
                    nearestRoutePointIndex = routePointIndex
                    minimalHeight = currentHeight
                }
            }
        }
        return PathVerificationResult(
            stillOnTheRoute = if (minimalHeight < MAX_DISTANCE_FROM_ROUTE_POLYLINE) {
                true
            } else false,
            nearestPointIndex = nearestRoutePointIndex
        )
    }

    /**
     * Semiperimeter
     * */
    private fun getHalfPerimeter(list: List<Double>): Double {
        val listSum = list.reduce { acc, side -> acc + side }
        return listSum / 2
    }

    /**
     * Distance to the base (third side): 0 for a degenerate triangle, the first or second side
     * when the angle it makes with the base is obtuse, else 2 * area / base with Heron's formula
     * */
    private fun getHeight(lengthList: List<Double>): Double {
        // Destructuring needs at least three sides. A zero side or base makes the cosines divide
        // by zero.
        val (sideA, sideB, base) = lengthList
        // cosines of the angles between the base and the first and second side
        val cosA = (base * base + sideA * sideA - sideB * sideB) / (2 * sideA * base)
        val cosB = (sideB * sideB + base * base - sideA * sideA) / (2 * sideB * base)
        // A cosine of exactly ±1 means the three points are collinear. The distance is 0 even when
        // the point lies past an end of the base.
        if (abs(cosA) == 1.0 || abs(cosB) == 1.0) return 0.0
        // An obtuse angle at a base end puts the foot of the perpendicular outside the segment, so
        // the distance is that end's side.
        if (cosA < 0.0) return sideA
        if (cosB < 0.0) return sideB
        val halfPerimeter = getHalfPerimeter(lengthList)
        // Heron's formula. For sides 3 and 4 with base 5: s = 6, area = sqrt(6·3·2·1) = 6, height
        // = 2·6/5 = 2.4.
        val area = sqrt(
            lengthList.fold(halfPerimeter) { product, side -> product * (halfPerimeter - side) }
        )
        return 2 * area / base
    }

    private companion object {
        const val MAX_DISTANCE_FROM_ROUTE_POLYLINE = 50.0
    }
}
