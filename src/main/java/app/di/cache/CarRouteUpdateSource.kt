/*
 * Declares how a path check result, a route and a new car position become an updated route, or
 * none.
 */
package app.di.cache

import app.geo.PathVerificationResult
import be.dralera.core.model.dto.order.Route
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Maybe

interface CarRouteUpdateSource {

    fun createRouteUpdate(verificationResult: PathVerificationResult, route: Route, newCarLocation: LatLng): Maybe<Route?>
}
