/*
 * Declares cart storage operations over CMS entity types, with two kinds of signature. Some
 * methods return Completable, Single, Maybe or Flowable for the caller to subscribe to. The rest
 * return nothing, so a caller learns they failed only through an exception. The interface holds no
 * state and sets no order of calls, so every rule beyond the signatures belongs to the
 * implementing class.
 */
package app.cart6

import app.cms.entity.CmsCarouselData
import app.cms.entity.CmsComponentDeepLink
import app.cms.entity.CmsComponentEntity
import app.cms.entity.CmsHomeDashboardCarouselEntity
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.cms.entity.CmsProductEntity
import app.cms.entity.CompleteMyProfileBannerEntity
import app.cms.entity.SavingsBannerEntity
import app.cms.entity.StaticComponentEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

public interface CartDao {
  public fun clearPendingChanges()

  public fun updateItem(item: CompleteMyProfileBannerEntity): Completable

  public fun saveItem(item: StaticComponentEntity)

  public fun observeItems(): Flowable<List<StaticComponentEntity>>

  public fun removeItem(key: String)

  public fun deleteItemsByKey(key: String)

  public fun observeSelection(): Single<List<CmsComponentEntity>>

  /**
   * The element type is left open as a star projection, so a caller gets Any? from it and must
   * cast to use the value.
   */
  public fun observeByKey(key: String?): Maybe<*>

  public fun loadByKey(key: String?): Single<*>

  public fun resetSelection()

  public fun updateQuantityAndPrice(
    quantity: Int,
    price: Int,
    promoPrice: Int,
    sellUom: String?,
    imgUrl: String?,
  )

  public fun clearSelection()

  public fun insertOrder(item: CmsProductEntity)

  public fun insertDiscount(item: CmsHomeDashboardCarouselEntity): Completable

  /**
   * Like observeSummary and observeDelivery, the emitted type is left open, so each caller must
   * cast what it receives.
   */
  public fun observeTotals(): Flowable<*>

  public fun refreshTotals()

  public fun flushTotals()

  /**
   * Each emitted list may hold nulls, as its element type is Any?.
   */
  public fun observeCount(): Flowable<List<Any?>>

  public fun insertAddress(item: CmsCarouselData)

  public fun observeSummary(): Flowable<*>

  public fun insertPromotion(promotion: SavingsBannerEntity): Completable

  public fun clearPromotions()

  public fun observeDelivery(): Flowable<*>

  public fun observeFees(): Flowable<List<CmsHomeDashboardCarouselEntity>>

  public fun saveBundle(bundle: CmsComponentDeepLink)

  public fun clearBundles()

  public fun saveCoupon(coupon: CmsComponentEntity)

  public fun insertSlot(slot: CmsIbizaHeroCarouselEntity): Completable
}
