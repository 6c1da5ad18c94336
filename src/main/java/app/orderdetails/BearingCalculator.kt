/*
 * Computes a compass-style heading in degrees, clockwise from north, from the first to the last
 * point of a list. It treats latitude and longitude differences as flat distances, and the
 * quadrant of the move picks the branch. Identical points give 0/0, so the result is NaN, and an
 * empty list throws from first().
 */
package app.orderdetails

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.atan

object BearingCalculator : (List<LatLng>) -> Float {
    override fun invoke(pair: List<LatLng>): Float {
        val startPoint = pair.first()
        val endPoint = pair.last()

        val latDiff = abs(startPoint.latitude - endPoint.latitude)
        val longDiff = abs(startPoint.longitude - endPoint.longitude)

        return when {
            startPoint.latitude < endPoint.latitude && startPoint.longitude < endPoint.longitude ->
                Math.toDegrees(atan(longDiff / latDiff)).toFloat()

            // Latitude not rising but longitude rising puts the heading in 90..180; diffs of 1 and
            // 1 give 180 - 45 = 135.
            startPoint.latitude >= endPoint.latitude && startPoint.longitude < endPoint.longitude ->
                (90 - Math.toDegrees(atan(longDiff / latDiff)) + 90).toFloat()

            startPoint.latitude >= endPoint.latitude && startPoint.longitude >= endPoint.longitude ->
                (180 + Math.toDegrees(atan(longDiff / latDiff))).toFloat()

            startPoint.latitude < endPoint.latitude && startPoint.longitude >= endPoint.longitude ->
                (90 - Math.toDegrees(atan(longDiff / latDiff)) + 270).toFloat()

            else -> -1f
        }
    }
}
