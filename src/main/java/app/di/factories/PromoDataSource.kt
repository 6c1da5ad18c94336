package app.di.factories

import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.core.model.retrofit.request.ExpiredPromotionsRequest
import be.dralera.core.model.retrofit.request.ManagePromoListRequest
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse
import be.dralera.data.cart.entity.promotion.GuestPromotion
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableResumeNext
import kw0.d_2
import zw0.b_2

/**
 * Promo code operations for a cart, plus a shared stream of promo widget triggers.
 */
interface PromoDataSource {

    fun getPromoCodesForGuest(): Single<GuestPromotion>

    /**
     * In PromoRepository, failures come out already passed through the error mapper.
     */
    fun addPromo(promoRequest: ManagePromoRequest): CompletableResumeNext

    fun removePromo(promoRequest: ManagePromoRequest): Completable

    fun removeExpiredPromos(promoRequest: ManagePromoListRequest): Completable

    fun observePromoWidget(type: PromoWidgetTrigger): d_2

    fun getExpiredPromotions(request: ExpiredPromotionsRequest): Single<ExpiredPromotionsResponse>

    /**
     * The same subject that observePromoWidget pushes triggers into.
     */
    fun getPromoSubject(): b_2<Any>

}
