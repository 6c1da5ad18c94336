package app.orders

import be.dralera.core.model.dto.order.TrackTrace

class TrackTraceLocationMapper(private val dependencies: OrderDetailsViewModel) : (TrackTrace) -> Any {
    /**
     * Loads the stored location for comparison and maps it to a change result against the new one.
     */
    override fun invoke(trackTrace: TrackTrace): Any {
        val location = trackTrace.location
        // The loader compares the new location with the stored one itself.
        return dependencies.hasDriverLocationChangedUseCase.execute(location)
    }
}
