package app.di.cache

import app.geo.PathVerificationResult
import be.dralera.core.model.dto.order.Route
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import rx.maybe.o_2

class CarRouteUpdater @Inject constructor(): CarRouteUpdateSource {
    override fun createRouteUpdate(
        verificationResult: PathVerificationResult,
        route: Route,
        newCarLocation: LatLng
    ): o_2<Route?> {
        // The rebuild happens in RouteCallable.call() with action 0. This method only wraps that
        // callable.
        return o_2(
            RouteCallable(
                0,
                verificationResult,
                route,
                newCarLocation
            )
        )
    }
}
