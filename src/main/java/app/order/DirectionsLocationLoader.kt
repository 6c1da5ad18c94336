package app.order

import app.checkout2.UseCase
import app.events2.DirectionsRepository
import be.dralera.core.model.dto.order.HasDriverLocationChanged
import be.dralera.core.model.dto.place.LocationCoordinates
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/** Whether the driver's newest location counts as a move from the last stored one. */
class DirectionsLocationLoader @Inject constructor(
    private val trackingSource: DirectionsRepository.TrackingSource,
) : UseCase<Single<HasDriverLocationChanged>, LocationCoordinates> {

    override fun execute(params: LocationCoordinates): Single<HasDriverLocationChanged> =
        trackingSource.observeDriverLocation(params)
}
