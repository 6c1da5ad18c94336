/*
 * Produces the route update by deferring the work to RouteCallable's action 0, so nothing is
 * computed until the returned Maybe is subscribed.
 */
package app.di.cache

import app.geo.PathVerificationResult
import be.dralera.core.model.dto.order.Route
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Maybe
import javax.inject.Inject

class CarRouteUpdater @Inject constructor(): CarRouteUpdateSource {
    override fun createRouteUpdate(
        verificationResult: PathVerificationResult,
        route: Route,
        newCarLocation: LatLng
    ): Maybe<Route?> {
        // When the callable returns null, the Maybe completes with no value.
        return Maybe.fromCallable(RouteCallable(
                0,
                verificationResult,
                route,
                newCarLocation
            )) as Maybe<Route?>
    }
}
