package app.orders

import be.dralera.core.model.dto.order.TrackTrace
import app.order.DriverLocationChangeMapper

class TrackTraceLocationMapper(private val dependencies: OrderDetailsViewModel) : (TrackTrace) -> Any {
    /**
     * Loads the stored location for comparison and maps it to a change result against the new one.
     */
    override fun invoke(trackTrace: TrackTrace): Any {
        val location = trackTrace.location
        return dependencies.locationLoader.repository
                .load(location).flatMap(DriverLocationChangeMapper(location))
    }
}
