/*
 * Keeps tracking state in memory: the last driver location as a plain property and the active
 * route in an AtomicReference. Saving and updating are deferred until the returned Completable is
 * subscribed; location checks are delegated to a fresh LocationUpdateHandler per call.
 */
package app.events2

import be.dralera.core.model.dto.order.HasDriverLocationChanged
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.dto.place.LocationCoordinates
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import io.reactivex.Maybe

class TrackingRepository @Inject constructor() : DirectionsRepository.TrackingSource {

    var lastLocation: LocationCoordinates = LocationCoordinates()
    /**
     * Starts as null, so observeRoute completes empty until saveRoute has run.
     */
    val activeRoute = AtomicReference<Route>(null)


    override fun saveRoute(route: Route): Completable =
        Completable.fromAction {
            activeRoute.set(route)
        }

    override fun observeDriverLocation(newLocation: LocationCoordinates): Single<HasDriverLocationChanged> =
        Single.just(newLocation).flatMap(LocationUpdateHandler(this))

    override fun updateLocation(location: LocationCoordinates): Completable =
        Completable.fromAction { lastLocation = location }

    override fun observeRoute(): Maybe<Route> =
        Maybe.fromCallable<Route> { activeRoute.get() }


}
