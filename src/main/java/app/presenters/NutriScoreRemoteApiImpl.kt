/*
 * Forwards each request straight to the injected FeatureApi and returns its Single unchanged, with
 * no caching, retry or error handling of its own. NutriScoreRepositoryImpl adds error mapping on
 * top of these calls.
 */
package app.presenters

import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import javax.inject.Inject
import nutriscoreapi.FeatureApi
import io.reactivex.Single

class NutriScoreRemoteApiImpl @Inject constructor(
        private val api: FeatureApi
) : NutriScoreRepository.NutriScoreRemoteApi {

    override fun loadProductsByScore(score: String, period: String): Single<NutriScoreProductsResponse> {
        return api.getProductsByScore(score, period)
    }

    override fun loadBanner(cartId: String): Single<NutriScoreBannerResponse> {
        return api.getBanner(cartId)
    }
    override fun loadProductsByCode(code: String): Single<NutriScoreProductsResponse> {
        return api.getProductsByCode(code)
    }

    override fun loadProfile():Single<NutriScoreProfileResponse> {
        return api.getProfile()
    }

    /**
     * The period is fixed to LAST_CALENDAR_MONTH. The return type is Single<*>, so callers get no
     * element type and must cast, as NutriScoreRepositoryImpl does.
     */
    override fun loadLastMonthScore():Single<*> {
        return api.getScoreForPeriod("LAST_CALENDAR_MONTH")
    }
}
