/*
 * Writes the interval into updateTimeInterval and returns the same route object, changed in place.
 */
package app.orders

import be.dralera.core.model.dto.order.Route

class RouteUpdateIntervalSetter(private val dependencies: OrderDetailsViewModel, private val route: Route) : (Long) -> Route {
    override fun invoke(it: Long) = route.apply { updateTimeInterval = it }
}
