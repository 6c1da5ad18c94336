/*
 * Forwards each request to DeliveryApi with the same arguments and returns the API's Single
 * unchanged. When the request runs, and how it fails, are both set by DeliveryApi.
 */
package app.delivery2

import io.reactivex.Single
import be.dralera.core.data.network.retrofit.DeliveryApi
import be.dralera.core.model.retrofit.response.delivery.CitiesResponse
import be.dralera.core.model.retrofit.response.delivery.RegionResponse
import javax.inject.Inject

class RemoteDeliveryRepositoryImpl @Inject constructor(
    val deliveryApi: DeliveryApi
) : RemoteDeliveryRepository {

    override fun getCities(countryIsoCode: String, regionCode: String?): Single<CitiesResponse> =
        deliveryApi.getCities(countryIsoCode, regionCode)

    override fun getRegions(countryIsoCode: String, reloadData: Boolean): Single<RegionResponse> =
        deliveryApi.getRegions(countryIsoCode, reloadData)
}
