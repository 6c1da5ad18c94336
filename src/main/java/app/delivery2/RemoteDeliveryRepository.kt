/*
 * Fetches a country's cities, optionally narrowed by a nullable region code, and its regions, each
 * as a Single response.
 */
package app.delivery2

import io.reactivex.Single
import be.dralera.core.model.retrofit.response.delivery.CitiesResponse
import be.dralera.core.model.retrofit.response.delivery.RegionResponse

interface RemoteDeliveryRepository {
    fun getCities(countryIsoCode :String,regionCode :String?):Single<CitiesResponse>
    fun getRegions(countryIsoCode :String,reloadData :Boolean):Single<RegionResponse>
}
