package app.order

import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.order.Route
import com.google.android.gms.maps.model.LatLng
import directions.DirectionsRepository
import app.di.cache.CarRouteUpdateSource
import app.checkout2.UseCase
import app.geo.PathVerificationResult
import app.maps.route.NearestPointFinder
import javax.inject.Inject

class CarPathUseCase @Inject constructor(
    val localDirectionsRepository: DirectionsRepository.TrackingSource,
    val pathVerifier: NearestPointFinder,
    val routeResolver: CarRouteUpdateSource,
) : UseCase<aw0.l_2<Route>, CarPathUseCase.CarPathData> {

    override fun execute(params: CarPathData): mw0.x_2<Route> {
        val newLocation = params.newLocation
        // Only latitude and longitude of the new location are used here.
        val newLatLng = LatLng(newLocation.newLocation.latitude, newLocation.newLocation.longitude)
        // The new position is matched against the current route's path. That result, the same
        // route and the same position then feed createRouteUpdate.
        val verification = pw0.p_2 {
            pathVerifier.findNearest(newLatLng, params.currentRoute.path)
        }
        return mw0.n_2(
            pw0.n_2(verification) { verificationResult: PathVerificationResult ->
                routeResolver.createRouteUpdate(
                    verificationResult,
                    params.currentRoute,
                    newLatLng
                )
            },
            RouteUpdateFunction(this)
        ).j(mw0.g_2.d)
    }

    /**
     * Pairs the current route with the driver's newest location; both are required.
     */
    data class CarPathData(
        val currentRoute: Route,
        val newLocation: NewDriverLocation,
    )
}
