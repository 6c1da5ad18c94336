package app.orders

import io.reactivex.MaybeSource
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest

/**
 * An empty result lets the caller fall back to requesting a new route.
 */
class DirectionsRouteLoader(private val dependencies: OrderDetailsViewModel) : (DirectionsApiRouteRequest) -> MaybeSource<Route> {
    // The request is not used; the stored route source is returned as is
    override fun invoke(directionsApiRouteRequest: DirectionsApiRouteRequest): MaybeSource<Route> =
            dependencies.getLocalRouteUseCase.execute(null)
}
