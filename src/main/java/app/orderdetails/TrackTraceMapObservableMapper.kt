package app.orderdetails

import android.graphics.Bitmap
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import io.reactivex.Single

internal class TrackTraceMapObservableMapper(private val mapView: TrackTraceMapView) : (Unit) -> Single<*> {

    override fun invoke(unit: Unit): Single<*> {
        // Each call asks the map for a new snapshot; the Unit input is ignored.
        return Single.create<Bitmap> { emitter ->
            // If the handler or its map is null, no snapshot is requested and nothing is emitted.
            mapView.mapReadyHandler?.map?.snapshot { bitmap -> if (bitmap != null) emitter.onSuccess(bitmap) else emitter.onError(IllegalStateException("Map snapshot is null")) }
        }
    }
}
