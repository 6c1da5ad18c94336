/*
 * Accepts a driver location update only when it is flagged as changed and its new coordinates are
 * not empty.
 */
package app.orders

import be.dralera.core.model.dto.order.NewDriverLocation
import be.dralera.core.model.dto.place.isCoordinatesEmpty

object DriverLocationChangedFilter : (NewDriverLocation) -> Boolean {
    override fun invoke(newDriverLocation: NewDriverLocation) =
            newDriverLocation.locationHasChanged && !newDriverLocation.newLocation.isCoordinatesEmpty()
}
