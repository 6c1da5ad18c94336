package nutriscoreapi

import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import be.dralera.data.nutriscore.model.response.score.NutriScoreProfileSummaryResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Nutri-Score service of the signed-in customer, beside nutriscore/balance (HomepageApi): the
 * profile, the score of a period, the products bought per score letter or for one product code,
 * and the banner for a cart.
 */
interface FeatureApi {

    @GET("adws/v2/dralera.be/customers/current/nutriscore/profile")
    fun getProfile(): Single<NutriScoreProfileResponse>

    /** period is a named period such as LAST_CALENDAR_MONTH. */
    @GET("adws/v2/dralera.be/customers/current/nutriscore/score")
    fun getScoreForPeriod(@Query("period") period: String): Single<NutriScoreProfileSummaryResponse>

    @GET("adws/v2/dralera.be/customers/current/nutriscore/products")
    fun getProductsByScore(@Query("score") score: String, @Query("period") period: String): Single<NutriScoreProductsResponse>

    @GET("adws/v2/dralera.be/customers/current/nutriscore/products/{code}")
    fun getProductsByCode(@Path("code") code: String): Single<NutriScoreProductsResponse>

    @GET("adws/v2/dralera.be/customers/current/carts/{cartId}/nutriscore")
    fun getBanner(@Path("cartId") cartId: String): Single<NutriScoreBannerResponse>
}
