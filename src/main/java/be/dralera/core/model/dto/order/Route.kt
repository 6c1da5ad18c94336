/*
 * Holds two point lists for a route, plus mutable new-route and update-interval settings.
 */
package be.dralera.core.model.dto.order

import com.google.android.gms.maps.model.LatLng

data class Route(
    val path: List<LatLng> = emptyList(),
    val carPath: List<LatLng> = emptyList(),
    var isNewRoute: Boolean = true,
    var updateTimeInterval: Long = 15L
)
