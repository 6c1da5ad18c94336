/*
 * Tracks one of two fixed analytics events, chosen by kind. Kind 0 sends the add-all-to-cart tap,
 * and any other value sends the ZenreTor viewed event.
 */
package app.drarivio

import app.analytics.screens.TrackingEvent
import app.drarivio.events.DrariVioActionEvent
import java.util.concurrent.Callable

class AnalyticsCallable(
    private final val delegate: ProductAnalyticsUseCase,
    private final val kind: Int
) : Callable<Unit> {
    override fun call() {

     when(kind) {
         0 -> {
             val event = DrariVioActionEvent.Tap.AddAllToCart
             delegate.analyticsTracker.track(event, null)
         }
         else -> {
             // Any kind other than 0, including negative values, reaches this branch.
             val event = TrackingEvent.ZenreTorViewed
             delegate.analyticsTracker.track(event, null)
         }
     }

    }
}
