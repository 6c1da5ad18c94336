/*
 * Declares the Retrofit calls for a cart's data harvest: a GET reads harvest data filtered by the
 * rules query, and a PATCH sends values for one rule name.
 */
package harvest

import be.dralera.feature.harvesting.model.request.DataHarvestBody
import be.dralera.feature.harvesting.model.response.DataHarvestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.PATCH

interface HarvestApi {

    @GET("adws/v2/shop.example/customers/current/carts/{cartId}/harvest")
    fun getHarvest(@Path("cartId") cartId: String, @Query("rules") name: String): Single<DataHarvestResponse>

    @PATCH("adws/v2/shop.example/customers/current/carts/{cartId}/harvest/{ruleName}")
    fun harvest(@Path("cartId") cartId: String, @Path("ruleName") ruleName: String, @Body dataHarvestBody: DataHarvestBody?, @Header("phoneNumberVerificationToken") newOCSessionHeader: String?): Completable
}
