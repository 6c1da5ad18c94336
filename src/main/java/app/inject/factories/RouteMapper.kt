/*
 * Flattens a directions response into one ordered list of LatLng points for a Route, walking
 * routes, legs and steps in order. map only delegates to toRoute, which calls toLatLng for each
 * coordinate.
 */
package app.inject.factories

import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.retrofit.response.DirectionApiResponse
import be.dralera.core.model.retrofit.response.LegResponse
import be.dralera.core.model.retrofit.response.LocationCoordinatesResponse
import be.dralera.core.model.retrofit.response.RouteResponse
import be.dralera.core.model.retrofit.response.StepResponse
import com.google.android.gms.maps.model.LatLng
import mapping.Mapper
import javax.inject.Inject

class RouteMapper @Inject constructor() : Mapper<DirectionApiResponse, Route> {

    override fun map(param: DirectionApiResponse): Route {
        return toRoute(param)
    }

    private fun toRoute(params: DirectionApiResponse): Route {
        val results = mutableListOf<LatLng>()
        // Null routes, legs or steps lists are skipped, so an empty response gives a Route with no
        // points. The step index restarts for each leg, so a leg of 3 steps contributes 4 points.
        params.routes?.forEach { routeResponse: RouteResponse ->
            routeResponse.legs?.forEach { legResponse: LegResponse ->
                legResponse.steps?.forEachIndexed { i, stepResponse: StepResponse ->
                    // Only the first step contributes its start point; every step adds its end point.
                    if (i == 0) {
                        results.add(toLatLng(stepResponse.startLocation))
                    }
                    results.add(toLatLng(stepResponse.endLocation))
                }
            }
        }

        return Route(results)
    }

    private fun toLatLng(latLng: LocationCoordinatesResponse?): LatLng {
        // A missing location or coordinate becomes 0.0 instead of being dropped, so that point
        // lands at 0,0.
        return LatLng(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
    }
}
