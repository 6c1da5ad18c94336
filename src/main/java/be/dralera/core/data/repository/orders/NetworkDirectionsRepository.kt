/*
 * Fetches a route between an origin and a destination through DirectionsApi, passing along a key
 * string returned by a native function. The native library is loaded when the class is first
 * initialized, before any instance can call the external function.
 */
package be.dralera.core.data.repository.orders

import io.reactivex.Single
import app.events2.DirectionsRepository
import be.dralera.core.data.network.retrofit.DirectionsApi
import be.dralera.core.model.retrofit.request.DirectionsApiRouteRequest
import be.dralera.core.model.retrofit.response.DirectionApiResponse
import javax.inject.Inject

class NetworkDirectionsRepository @Inject constructor(
    val directionsApi: DirectionsApi,
) : DirectionsRepository {
    override fun getDirections(direction: DirectionsApiRouteRequest): Single<DirectionApiResponse> {
        return directionsApi.getRoute(
            direction.origin,
            direction.destination,
            stringGetKeyFromJNI("release")
        )
    }

    // Provided by the native library loaded below
    private external fun stringGetKeyFromJNI(buildType: String): String

    companion object {
        init {
            // If the library is missing, loadLibrary throws UnsatisfiedLinkError during class
            // initialization and the class cannot be used.
            System.loadLibrary("directions-native-lib")
        }
    }


}
