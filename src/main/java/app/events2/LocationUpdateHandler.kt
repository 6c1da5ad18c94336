/*
 * Decides whether the driver has moved by comparing a new position with the tracker's last stored
 * one. With nothing stored yet, it stores the new position and reports a change; otherwise it
 * measures the distance lazily and hands it to ThresholdMapper.
 */
package app.events2

import android.location.Location
import be.dralera.core.model.dto.order.HasDriverLocationChanged
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.core.model.dto.place.isCoordinatesEmpty
import io.reactivex.rxjava3.core.Single

class LocationUpdateHandler(
    private val tracker: TrackingRepository,
) : (LocationCoordinates) -> Single<HasDriverLocationChanged> {

    override fun invoke(newDriverLocation: LocationCoordinates): Single<HasDriverLocationChanged> =
        if (tracker.lastLocation.isCoordinatesEmpty()) {
            tracker.lastLocation = newDriverLocation
            Single.just(HasDriverLocationChanged(true, newDriverLocation))
        } else {
            // This branch leaves lastLocation unchanged; e.g. a point 12 m from the stored one
            // yields true paired with the old location.
            Single.fromCallable {
                Pair(tracker.lastLocation.toLocation(), newDriverLocation.toLocation())
            }
                .map(DistanceFunction)
                .map(ThresholdMapper(tracker))
        }

    private fun LocationCoordinates.toLocation(): Location =
        Location("").apply {
            latitude = this@toLocation.latitude
            longitude = this@toLocation.longitude
        }
}
