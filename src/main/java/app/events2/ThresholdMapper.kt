/*
 * Turns a distance into a change flag, true only when strictly above 10 (10.0 gives false, 10.5
 * true), paired with the tracker's stored last location.
 */
package app.events2

import be.dralera.core.model.dto.order.HasDriverLocationChanged

class ThresholdMapper(
    private val tracker: TrackingRepository,
) : (Float) -> HasDriverLocationChanged {

    override fun invoke(distance: Float): HasDriverLocationChanged =
        HasDriverLocationChanged(
            distance > 10f,
            tracker.lastLocation
        )
}
