package app.order

import app.checkout2.UseCase
import app.events2.DirectionsRepository
import be.dralera.core.model.dto.order.Route
import io.reactivex.Maybe
import javax.inject.Inject

/** The car route kept for the tracked order; empty while no route has been stored. */
class LocalDirectionsClearLoader @Inject constructor(
    private val trackingSource: DirectionsRepository.TrackingSource,
) : UseCase<Maybe<Route>, Void?> {

    override fun execute(params: Void?): Maybe<Route> = trackingSource.observeRoute()
}
