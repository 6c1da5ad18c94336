package app.presenters

import aw0.x_2
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import javax.inject.Inject
import nutriscoreapi.FeatureApi

/**
 * Direct pass-through to FeatureApi; no mapping or error handling happens here.
 */
class NutriScoreRemoteApiImpl @Inject constructor(
        private val api: FeatureApi
) : NutriScoreRepository.NutriScoreRemoteApi {

    override fun loadProductsByScore(score: String, period: String): x_2<NutriScoreProductsResponse> {
        return api.getProductsByScore(score, period)
    }

    override fun loadBanner(cartId: String): x_2<NutriScoreBannerResponse> {
        return api.getBanner(cartId)
    }
    override fun loadProductsByCode(code: String): x_2<NutriScoreProductsResponse> {
        return api.getProductsByCode(code)
    }

    override fun loadProfile():x_2<NutriScoreProfileResponse> {
        return api.getProfile()
    }

    override fun loadLastMonthScore():x_2<*> {
        // The period is fixed to LAST_CALENDAR_MONTH, so callers cannot request any other period
        // through this method.
        return api.getScoreForPeriod("LAST_CALENDAR_MONTH")
    }
}
