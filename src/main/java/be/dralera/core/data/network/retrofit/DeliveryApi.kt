/*
 * Reads delivery reference data with GET calls that each emit one parsed response: delivery types,
 * the regions of a country, and the cities of a region chosen by country and region ISO codes.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Single

import be.dralera.core.model.retrofit.response.delivery.CitiesResponse
import be.dralera.core.model.retrofit.response.delivery.DeliveryTypesResponse
import be.dralera.core.model.retrofit.response.delivery.RegionResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing delivery related endpoints.
 */
@Keep
interface DeliveryApi {

    /**
     * Takes no parameters, so every call hits the same URL.
     */
    @GET("adws/v2/dralera.be/delivery/deliverytypes")
    fun getDeliveryTypes(): Single<DeliveryTypesResponse>

    /**
     * The Boolean is written as query text, for example ecomDeliverableOnly=true or
     * ecomDeliverableOnly=false.
     */
    @GET("adws/v2/dralera.be/delivery/countries/{countryIsoCode}/regions")
    fun getRegions(
        @Path("countryIsoCode") countryIsoCode: String,
        @Query("ecomDeliverableOnly") ecomDeliverableOnly: Boolean
    ): Single<RegionResponse>

    /**
     * Retrofit rejects a null path value when the call is built, so regionIsoCode must be non-null
     * despite its nullable type.
     */
    @GET("adws/v2/dralera.be/delivery/countries/{countryIsoCode}/regions/{regionIsoCode}/cities")
    fun getCities(
        @Path("countryIsoCode") countryIsoCode: String,
        @Path("regionIsoCode") regionIsoCode: String?
    ): Single<CitiesResponse>
}
