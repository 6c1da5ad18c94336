/*
 * Builds the remaining path: the points from index onward, or the whole path when index is 0 or
 * less, with the first point replaced by the car position. On [A, B, C, D], index 2 gives [car,
 * D].
 */
package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng

class PathFromIndex(
    private val mapView: TrackTraceMapView,
    private val pathLineModel: PathLineModel,
) : (Int) -> List<LatLng> {
    override fun invoke(index: Int): List<LatLng> {
        val path = pathLineModel.entirePath
        val resultPoints = mutableListOf<LatLng>()
        if (index > 0) resultPoints.addAll(path.subList(index, path.size))
        else resultPoints.addAll(path)
        // At least one point must remain here, since removeAt(0) throws on an empty list.
        resultPoints.removeAt(0)
        resultPoints.add(0, pathLineModel.carPosition)
        return resultPoints
    }
}
