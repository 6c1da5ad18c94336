package app.orderdetails

import android.graphics.Bitmap
import com.google.android.gms.maps.MapView
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Takes a bitmap of the ready map, which the error overlay then shows blurred.
 */
class MapSnapshotSource(private val mapView: MapView) : (Any) -> SingleSource<Bitmap> {
    override fun invoke(ignored: Any): SingleSource<Bitmap> =
        Single.create<Bitmap> { emitter ->
            mapView.getMapAsync { map -> map.snapshot { bitmap -> if (bitmap != null) emitter.onSuccess(bitmap) else emitter.onError(IllegalStateException("Map snapshot is not available")) } }
        }
}
