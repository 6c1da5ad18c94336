package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import app.listener2.CallbackDispatcher

internal class TrackTraceMapObservableMapper(private val mapView: TrackTraceMapView) : (Unit) -> pw0.a_2<*> {

    override fun invoke(unit: Unit): pw0.a_2<*> {
        // Each call builds a new dispatcher for this map view; the Unit input is ignored.
        return pw0.a_2(CallbackDispatcher(mapView, 7))
    }
}
