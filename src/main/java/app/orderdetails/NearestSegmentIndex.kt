/*
 * Finds the first edge of the path that passes within a small angular tolerance of the car and
 * returns the index of that edge's start point, or -1. Edges whose latitude range misses a band
 * around the car are skipped cheaply. Each other edge is projected in (longitude, Mercator y)
 * space, and the car is clamped onto it. The projected point is turned back into a latitude, and
 * the haversine distance is compared with the threshold.
 */
package app.orderdetails

import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

object NearestSegmentIndex : (PathLineModel) -> Int {
    override fun invoke(pathLineModel: PathLineModel): Int {
        val path = pathLineModel.entirePath
        if (path.isEmpty()) return -1
        // Haversine of the angular tolerance around the path
        val halfToleranceSin = sin(7.84805044224549e-07)
        val thresholdSq = halfToleranceSin * halfToleranceSin
        val c = 0.7853981633974483 // Math.PI / 4


        val carLat = Math.toRadians(pathLineModel.carPosition.latitude)

        val carLng = Math.toRadians(pathLineModel.carPosition.longitude)

        // --- Departure point of the first edge ---
        var prevLat = Math.toRadians(path.first().latitude)
        var prevLng = Math.toRadians(path.first().longitude)

        val carLatMin = carLat - 1.569610088449098e-06

        val carLatMax = 1.569610088449098e-06 + carLat

        // Precompute the departure point in mercator
        var prevY = ln(tan(prevLat * 0.5 + c))
        // Precompute the car point in mercator
        val carY = ln(tan(carLat * 0.5 + c))

        // On the first pass prev and current are both path[0], so the car is tested against the
        // first point alone.
        path.forEachIndexed { index, currentPoint ->
            // Precompute end point in mercator
            val curLat = Math.toRadians(currentPoint.latitude)
            val curY = ln(tan(curLat * 0.5 + c))

            val curLng = Math.toRadians(currentPoint.longitude)

            // Broad-phase: skip edges whose latitude range misses the tolerance band around the car
            val maxMercatorLatitude =
                max(prevLat, curLat)

            val minMercatorLatitude =
                min(prevLat, curLat)

            // Compares plain radian latitudes. The prev values must still advance here, or the
            // next edge would start from the wrong point.
            if (!(maxMercatorLatitude >= carLatMin && minMercatorLatitude <= carLatMax)) {
                prevLat = curLat
                prevY = curY
                prevLng = curLng
                return@forEachIndexed
            }

            // Precompute delta longitude of current point
            val currentDeltaLng = fmod(curLng - prevLng)

            val carDeltaLng = fmod(carLng - prevLng)
            // The car's longitude is also tried one full turn either way, so a car just across ±PI
            // from the edge still matches.
            val candidatesDeltaLon = doubleArrayOf(
                carDeltaLng,
                carDeltaLng + TAU,
                carDeltaLng - TAU
            )

            candidatesDeltaLon.forEach { deltaLng ->
                val dY = curY - prevY
                val dLon = currentDeltaLng
                val denom = dLon * dLon + dY * dY
                // A zero-length edge has denom 0, so the car is projected onto its start point.
                var t = if (denom <= 0.0)
                    0.0
                else
                    ((deltaLng * dLon + (carY - prevY) * dY) / denom)
                if (t < 0.0) t = 0.0
                if (t > 1.0) t = 1.0

                val projLon = t * dLon
                // Inverse Mercator: latitude = 2·atan(e^y) − π/2.
                val projLat = atan(exp(prevY + t * (curY - prevY))) * 2.0 - PI / 2

                val s1 = sin((carLat - projLat) / 2)
                val s2 = sin((deltaLng - projLon) / 2)
                val h = cos(projLat) * (cos(carLat) * (s2 * s2)) + s1 * s1

                if (h < thresholdSq) {
                    // The edge ending at point index starts at index - 1; index 3 returns 2, and
                    // indices 0 and 1 both return 0.
                    return max(0, index - 1)
                }
            }

            prevLat = curLat
            prevY = curY
            prevLng = curLng
        }
        return -1
    }

    // Wraps a longitude difference into [-PI, PI)
    private inline fun fmod(a: Double): Double =
        if (a >= -PI && a < PI) a else (((a + PI) % TAU) + TAU) % TAU - PI

    private val PI: Double = Math.PI

    private val TAU: Double = 2 * PI
}
