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
import kw0.h_2
import lw0.s_2
import rx.maybe.o_2
import pw0.a_2

public interface CartDao {
  public fun clearPendingChanges()

  public fun updateItem(item: SortAndFilterByCategoryBody): h_2

  public fun saveItem(item: GetLightProductsByListingRequest)

  public fun observeItems(): s_2<List<GetLightProductsByListingRequest>>

  public fun removeItem(key: String)

  public fun deleteItemsByKey(key: String)

  public fun observeSelection(): a_2<String>

  /**
   * The result's element type is star-projected, so callers need a cast to use it as a typed
   * value.
   */
  public fun observeByKey(key: String): o_2<*>

  /**
   * The result is star-projected like observeByKey, so it also needs a cast.
   */
  public fun loadByKey(key: String): a_2<*>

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

  public fun insertDiscount(item: ProductsSortAndFilterDataBody): h_2

  public fun observeTotals(): s_2<*>

  public fun refreshTotals()

  public fun flushTotals()

  public fun observeCount(): s_2<Int>

  public fun insertAddress(item: GroupedProfitRequest)

  public fun observeSummary(): s_2<*>

  public fun insertPromotion(promotion: DepartmentProductsRequest): h_2

  public fun clearPromotions()

  public fun observeDelivery(): s_2<*>

  public fun observeFees(): s_2<List<TotalDuplicateSortAndFilterResponse>>

  public fun saveBundle(bundle: GetEntitiesByPageRequest)

  public fun clearBundles()

  public fun saveCoupon(coupon: GetBlokByPageRequest)

  public fun insertSlot(slot: TerritoriesByPageRequest): h_2
}
