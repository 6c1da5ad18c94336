package app.order

import be.dralera.core.model.dto.order.Route
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

/**
 * Keeps an updated car route: it is saved as the tracked route first and emitted once the save
 * completes, so the map and the stored route never disagree. A failed save fails the update.
 */
class RouteUpdateFunction(private val useCase: CarPathUseCase) : Function<Route?, MaybeSource<Route>> {
    override fun apply(route: Route?): MaybeSource<Route> =
        if (route == null) Maybe.empty()
        // The tracking source is on RxJava 3, so its save is awaited inside this RxJava 2 step; it
        // only stores the route in memory.
        else Maybe.fromCallable {
            useCase.localDirectionsRepository.saveRoute(route).blockingAwait()
            route
        }
}
