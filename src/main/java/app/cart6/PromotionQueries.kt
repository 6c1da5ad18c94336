/*
 * Declares operations on ProductEntity groups and Stock2 settings, a price-to-burn lookup by code,
 * deletion by code, and an RxJava Single whose element type is unspecified.
 */
package app.cart6

import app.product.model.ProductEntity
import app.product.model.Stock2
import io.reactivex.Single

interface PromotionQueries {
  fun getPromotionGroup(groupCode: String): ProductEntity?

  fun getName(): String?

  fun saveSettings(stock: Stock2)

  fun getPriceToBurn(code: String): Double

  fun insertGroup(group: ProductEntity)

  fun clearAll()

  fun deleteGroup(group: ProductEntity)

  fun refresh()

  fun deleteByCode(code: String)

  fun observePromotions(): Single<*>

}
