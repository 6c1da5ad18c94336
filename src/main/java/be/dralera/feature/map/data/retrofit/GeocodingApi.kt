/*
 * Retrofit calls for reverse geocoding, where a coordinate string goes in and a single reply or
 * error comes out.
 */
package be.dralera.feature.map.data.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.feature.map.data.response.GeoCodingResponse

import retrofit2.http.GET
import retrofit2.http.Query

@Keep
interface GeocodingApi {

    /**
     * The fixed location_type asks for center-point matches, and Retrofit appends latlng and key
     * as query parameters.
     */
    @GET("maps/api/geocode/json?location_type=GEOMETRIC_CENTER")
    fun getAddressesByLatLang(
        @Query("latlng") latLng: String,
        @Query("key") key: String
    ): Single<GeoCodingResponse>

    /**
     * This is the same request but restricted to rooftop-level matches.
     */
    @GET("maps/api/geocode/json?location_type=ROOFTOP")
    fun getCurrentAddressesByLatLang(
        @Query("latlng") latLng: String,
        @Query("key") key: String
    ): Single<GeoCodingResponse>
}
