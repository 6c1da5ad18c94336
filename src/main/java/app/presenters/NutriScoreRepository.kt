/*
 * Declares two layers for score data. The nested NutriScoreRemoteApi returns typed Singles from
 * the network. The outer interface exposes the same five calls, which hand their errors to callers
 * in mapped form.
 */
package app.presenters

import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProductsResponse
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import io.reactivex.Single

interface NutriScoreRepository {
    /**
     * Raw remote calls returning Single; the outer methods wrap each one in onErrorResumeNext.
     */
    interface NutriScoreRemoteApi {
        fun loadProductsByScore(score: String, period: String): Single<NutriScoreProductsResponse>
        fun loadBanner(cartId: String): Single<NutriScoreBannerResponse>

        fun loadProductsByCode(code: String): Single<NutriScoreProductsResponse>

        fun loadProfile(): Single<NutriScoreProfileResponse>
        fun loadLastMonthScore(): Single<*>
    }

    /**
     * Outer methods return Single<*>, which drops the response type, so subscribers must cast the
     * emitted value to the matching response class.
     */
    fun loadProductsByScore(score: String, period: String): Single<*>

    fun loadBanner(cartId: String): Single<*>

    fun loadProductsByCode(code: String): Single<*>

    fun loadProfile(): Single<*>

    fun loadLastMonthScore():Single<*>
}
