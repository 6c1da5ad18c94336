/*
 * On any route error, emits the private stop sections once with a null route attached, so a
 * failure still yields sections.
 */
package app.orders

import io.reactivex.Flowable
import order.sections.OrderDetailsSection

class RouteErrorFallback(private val dependencies: OrderDetailsViewModel, private val privateStops: List<OrderDetailsSection>) : (Throwable) -> Flowable<Any> {
    override fun invoke(it: Throwable): Flowable<Any> = Flowable.just(dependencies.orderDetailsWithMapSectionMapper.attachRoutes(privateStops, null))
}
