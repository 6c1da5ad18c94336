/*
 * Requests a route between two places from a directions endpoint and emits the parsed
 * DirectionApiResponse.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.DirectionApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API exposing directions related endpoints
 */
@Keep
interface DirectionsApi {

    /**
     * origin and destination go out as URL-encoded query values, and the key is sent in the query
     * string of every request.
     */
    @GET("maps/api/directions/json")
    fun getRoute(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): Single<DirectionApiResponse>
}
