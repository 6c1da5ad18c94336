/*
 * Declares the promo operations on a cart: guest promo codes and expired promotions come back as
 * Singles, and adding, removing or clearing promos, or sending a widget trigger, come back as
 * Completables.
 */
package app.di.factories

import be.dralera.core.model.dto.promowidget.PromoWidgetTrigger
import be.dralera.core.model.retrofit.request.ExpiredPromotionsRequest
import be.dralera.core.model.retrofit.request.ManagePromoListRequest
import be.dralera.core.model.retrofit.request.ManagePromoRequest
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse
import be.dralera.data.cart.entity.promotion.GuestPromotion
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface PromoDataSource {

    fun getPromoCodesForGuest(): Single<GuestPromotion>

    fun addPromo(promoRequest: ManagePromoRequest): Completable

    fun removePromo(promoRequest: ManagePromoRequest): Completable

    fun removeExpiredPromos(promoRequest: ManagePromoListRequest): Completable

    fun observePromoWidget(type: PromoWidgetTrigger): Completable

    fun getExpiredPromotions(request: ExpiredPromotionsRequest): Single<ExpiredPromotionsResponse>

    /**
     * The returned PublishSubject replays nothing, so a subscriber receives only values emitted
     * after it subscribes.
     */
    fun getPromoSubject(): PublishSubject<Any>

}
