package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import app.listener2.CallbackDispatcher
import io.reactivex.Single

internal class TrackTraceMapObservableMapper(private val mapView: TrackTraceMapView) : (Unit) -> Single<*> {

    override fun invoke(unit: Unit): Single<*> {
        // Each call builds a new dispatcher for this map view; the Unit input is ignored.
        return Single.create(CallbackDispatcher(mapView, 7))
    }
}
