package app.orderdetails

import aw0.h_2
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng
import lw0.e0_2

class PathFlowBuilder(private val mapView: TrackTraceMapView) : (PathLineModel) -> e0_2<Int, List<LatLng>> {
    // Emits the remaining path, starting at the car, from the edge the car is on
    override fun invoke(pathLineModel: PathLineModel): e0_2<Int, List<LatLng>> {
        // The index is found from this model, and this same model's path is cut at it.
        val source = h_2.r(pathLineModel)
        val segmentIndex = e0_2(source) { model: PathLineModel -> NearestSegmentIndex(model) }
        val pathFromIndex = PathFromIndex(mapView, pathLineModel)
        return e0_2(segmentIndex) { index: Int -> pathFromIndex(index) }
    }
}
