package app.homepage.api

import app.cart.gift.CarouselProductsData
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.CompleteMyProfileBannerEntity
import app.cms.entity.FullCarouselEntity
import app.cms.entity.FullComponentData
import app.cms.entity.SavingsBannerEntity
import app.cms.entity.StaticComponentEntity
import app.product.model.PromotionEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import cms.CarouselData

/**
 * Homepage components, carousels and banners kept in the local database.
 */
interface HomepageDataSourceV2 {
    fun observeDelivery(): Flowable<*>

    fun observeCount(): Flowable<*>

    fun observeTotals(): Flowable<*>

    fun observeFees(): Flowable<*>

    fun observeSelection(): Single<*>

    fun observeSummary(): Flowable<*>

    fun getOfferDetails(carouselId: String): Maybe<*>

    fun observeItems(): Flowable<*>

    fun loadByKey(carouselId: String): Single<*>

    /** Replaces the stored static components with list. */
    fun saveStaticContent(list: List<StaticComponentEntity>): Completable

    fun saveFilter(carouselProductData: CarouselProductsData): Completable

    /** Stores a hero-carousel tile (points, nutri-score or savings balance). */
    fun burnPoints(entity: CmsIbizaHeroCarouselEntity): Completable

    fun syncOffers(): Completable

    fun refreshHomepage(): Completable

    /** Stores the complete-my-profile banner. */
    fun activateSelmeTro(upload: CompleteMyProfileBannerEntity): Completable

    /** Removes the stored tile with this key. */
    fun deactivateOffer(uuid: String): Completable

    fun getPartnerList(productId: String): List<PromotionEntity>

    fun persistSelection(draft: CmsHomeDashboardCarouselEntity): Completable

    fun saveSavingsBanner(transaction: SavingsBannerEntity): Completable

    fun resetPoints(): Completable

    fun clearOffersUnused(): Completable

    /** Drops pending changes; promotions and the selection stay. */
    fun cancelPendingOffers(): Completable

    fun getOfferList(offerId: String): Completable

    fun replaceOffers(data: List<FullComponentData>): Completable

    /** Clears the stored personal offers. */
    fun clearSelviVik(): Completable

    /** The stored product carousel with this id; empty when no such carousel is stored. */
    @Suppress("UNCHECKED_CAST")
    fun getCarouselData(carouselId: String): Maybe<CarouselData> = (getOfferDetails(carouselId) as Maybe<Any>)
        .flatMap { rows -> (rows as List<*>).firstOrNull()?.let { Maybe.just(CarouselData(it as FullComponentData)) } ?: Maybe.empty<CarouselData>() }

    /** The products stored so far for the carousel with this id, in the order they were loaded. */
    @Suppress("UNCHECKED_CAST")
    fun getSelviVik(carouselId: String): Maybe<List<FullCarouselEntity>> = (loadByKey(carouselId) as Single<Any>)
        .map { rows -> (rows as List<*>).filterIsInstance<FullCarouselEntity>() }
        .toMaybe()

    /** Stores one loaded page of carousel products together with the carousel's paging figures. */
    fun saveCarouselData(carouselProductData: CarouselProductsData): Completable = saveFilter(carouselProductData)
}
