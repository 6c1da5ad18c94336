package app.orderdetails

import com.google.android.gms.maps.model.LatLng

/**
 * Lets a step through only when its first and last points differ, because BearingCalculator
 * gives NaN for identical points and an empty list has no points at all.
 */
object MarkerStepPredicate : (List<LatLng>) -> Boolean {
    override fun invoke(points: List<LatLng>): Boolean = points.size > 1 && points.first() != points.last()
}
