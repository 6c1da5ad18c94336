/*
 * Turns a new driver location into an optional route update. The nearest point on the current
 * route's path is found on subscription, the route update source builds a candidate from that
 * result, the current route and the new point, and RouteUpdateFunction maps it further. An empty
 * result at any stage yields an empty Maybe.
 */
package app.order

import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route
import com.google.android.gms.maps.model.LatLng
import app.events2.DirectionsRepository
import app.di.cache.CarRouteUpdateSource
import app.checkout2.UseCase
import app.geo.PathVerificationResult
import app.maps.route.NearestPointFinder
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Single

class CarPathUseCase @Inject constructor(
    val localDirectionsRepository: DirectionsRepository.TrackingSource,
    val pathVerifier: NearestPointFinder,
    val routeResolver: CarRouteUpdateSource,
) : UseCase<Maybe<Route>, CarPathUseCase.CarPathData> {

    override fun execute(params: CarPathData): Maybe<Route> {
        val newLocation = params.newLocation
        val newLatLng = LatLng(newLocation.newLocation.latitude, newLocation.newLocation.longitude)
        // fromCallable defers the nearest-point search until subscription and delivers any
        // exception it throws as a stream error.
        val verification = Single.fromCallable {
            pathVerifier.findNearest(newLatLng, params.currentRoute.path)
        }
        return verification.flatMapMaybe { verificationResult: PathVerificationResult ->
                routeResolver.createRouteUpdate(
                    verificationResult,
                    params.currentRoute,
                    newLatLng
                )
            }.flatMap(RouteUpdateFunction(this)).switchIfEmpty(Maybe.empty())
    }

    data class CarPathData(
        val currentRoute: Route,
        val newLocation: NewDriverLocation,
    )
}
