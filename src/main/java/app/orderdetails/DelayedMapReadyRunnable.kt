/*
 * Marks the handler's size as ready, then calls onMapReady only if the map is also ready and
 * non-null.
 */
package app.orderdetails

import android.view.View
import be.dralera.feature.orders.details.adapter.delegates.MapReadyHandler

internal class DelayedMapReadyRunnable(
    view: View,
    private val delegate: MapReadyHandler
) : Runnable {

    override fun run() {
        delegate.sizeReady = true
        if (delegate.mapReady) delegate.map?.let { delegate.listener.onMapReady(it) }
    }
}
