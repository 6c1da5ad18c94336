package app.order

import app.checkout2.UseCase
import app.events2.DirectionsRepository
import be.dralera.core.model.dto.place.LocationCoordinates
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/** Stores the driver's location as the one the next location check compares against. */
class LocalDirectionsLocationLoader @Inject constructor(
    private val trackingSource: DirectionsRepository.TrackingSource,
) : UseCase<Completable, LocationCoordinates> {

    override fun execute(params: LocationCoordinates): Completable = trackingSource.updateLocation(params)
}
