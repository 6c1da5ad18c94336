package app.orderdetails

import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Flowable

class PathFlowBuilder(private val mapView: TrackTraceMapView) : (PathLineModel) -> Flowable<List<LatLng>> {
    // Emits the remaining path, starting at the car, from the edge the car is on
    override fun invoke(pathLineModel: PathLineModel): Flowable<List<LatLng>> {
        // The index is found from this model, and this same model's path is cut at it.
        val source = Flowable.just(pathLineModel)
        val segmentIndex = source.map { model: PathLineModel -> NearestSegmentIndex(model) }
        val pathFromIndex = PathFromIndex(mapView, pathLineModel)
        return segmentIndex.map { index: Int -> pathFromIndex(index) }
    }
}
