/*
 * Declares how route directions are fetched for a request and, in TrackingSource, how a driver's
 * position and active route are kept and queried.
 */
package app.events2

import be.dralera.core.model.dto.order.HasDriverLocationChanged
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.place.LocationCoordinates
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import be.dralera.core.model.retrofit.response.DirectionApiResponse
import io.reactivex.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DirectionsRepository {

    /**
     * Returns an RxJava 2 Single, while TrackingSource mostly uses RxJava 3 types.
     */
    fun getDirections(request: DirectionsApiRouteRequest):
            io.reactivex.Single<DirectionApiResponse>

    /** Keeps the driver's last known location and the active route. */
    interface TrackingSource {
        fun saveRoute(route: Route): Completable
        // Takes the candidate location and answers whether it differs enough from the stored one.
        fun observeDriverLocation(newLocation: LocationCoordinates): Single<HasDriverLocationChanged>
        fun updateLocation(location: LocationCoordinates): Completable
        fun observeRoute(): Maybe<Route>
    }
}
