package app.cart6

import app.cms.entity.DepartmentProductsRequest
import app.cms.entity.GetBlokByPageRequest
import app.cms.entity.GetEntitiesByPageRequest
import app.cms.entity.GetLightProductsByListingRequest
import app.cms.entity.GroupedProfitRequest
import app.cms.entity.ProductsSortAndFilterDataBody
import app.cms.entity.SortAndFilterByCategoryBody
import app.cms.entity.TerritoriesByPageRequest
import app.cms.entity.TotalDuplicateSortAndFilterResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

public interface CartDao {
  public fun clearPendingChanges()

  public fun updateItem(item: SortAndFilterByCategoryBody): Completable

  public fun saveItem(item: GetLightProductsByListingRequest)

  public fun observeItems(): Flowable<List<GetLightProductsByListingRequest>>

  public fun removeItem(key: String)

  public fun deleteItemsByKey(key: String)

  public fun observeSelection(): Single<String>

  /**
   * The result's element type is star-projected, so callers need a cast to use it as a typed
   * value.
   */
  public fun observeByKey(key: String): Maybe<*>

  /**
   * The result is star-projected like observeByKey, so it also needs a cast.
   */
  public fun loadByKey(key: String): Single<*>

  public fun resetSelection()

  /**
   * price and promoPrice are whole Int values. sellUom and imgUrl may be null.
   */
  public fun updateQuantityAndPrice(
    quantity: Int,
    price: Int,
    promoPrice: Int,
    sellUom: String?,
    imgUrl: String?,
  )

  public fun clearSelection()

  public fun insertOrder(item: TotalDuplicateSortAndFilterResponse)

  public fun insertDiscount(item: ProductsSortAndFilterDataBody): Completable

  public fun observeTotals(): Flowable<*>

  public fun refreshTotals()

  public fun flushTotals()

  public fun observeCount(): Flowable<Int>

  public fun insertAddress(item: GroupedProfitRequest)

  public fun observeSummary(): Flowable<*>

  public fun insertPromotion(promotion: DepartmentProductsRequest): Completable

  public fun clearPromotions()

  public fun observeDelivery(): Flowable<*>

  public fun observeFees(): Flowable<List<TotalDuplicateSortAndFilterResponse>>

  public fun saveBundle(bundle: GetEntitiesByPageRequest)

  public fun clearBundles()

  public fun saveCoupon(coupon: GetBlokByPageRequest)

  public fun insertSlot(slot: TerritoriesByPageRequest): Completable
}
