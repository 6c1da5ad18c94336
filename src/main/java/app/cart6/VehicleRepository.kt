/*
 * Contract for storing, updating and looking up promotion entities by code, and product promotion
 * items by a subcategory and category pair.
 */
package app.cart6

import app.product.model.ProductPromotionEntity
import app.product.model.PromotionEntity

interface VehicleRepository {
    fun getListByCode(vehicleId: String): ArrayList<*>
    fun save(vehicleEntity: PromotionEntity)
    fun getByCode(vehicleId: String): PromotionEntity?
    fun update(cartEntry: PromotionEntity)
    fun saveItem(vehicleEntity: ProductPromotionEntity)
    fun updateItem(cartEntry: ProductPromotionEntity)
    fun getItemByCodes(subCategoryId: String, categoryId: String): ProductPromotionEntity?
}
