package app.presenters

import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse

interface NutriScoreRepository {
    /**
     * Raw remote calls returning aw0.x_2; the outer methods wrap each one in pw0.v_2.
     */
    interface NutriScoreRemoteApi {
        fun loadProductsByScore(score: String, period: String): aw0.x_2<NutriScoreProductsResponse>
        fun loadBanner(cartId: String): aw0.x_2<NutriScoreBannerResponse>

        fun loadProductsByCode(code: String): aw0.x_2<NutriScoreProductsResponse>

        fun loadProfile(): aw0.x_2<NutriScoreProfileResponse>
        /**
         * Its result type is left open, unlike the other remote calls.
         */
        fun loadLastMonthScore(): aw0.x_2<*>
    }

    fun loadProductsByScore(score: String, period: String): pw0.v_2<*>

    fun loadBanner(cartId: String): pw0.v_2<*>

    fun loadProductsByCode(code: String): pw0.v_2<*>

    fun loadProfile(): pw0.v_2<*>

    fun loadLastMonthScore():pw0.v_2<*>
}
