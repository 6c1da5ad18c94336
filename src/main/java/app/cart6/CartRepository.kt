/*
 * Contract for storing and reading category product data, keyed by product code. Reads come back
 * either directly or as coroutine Flows, and several Flow-returning reads are nullable.
 */
package app.cart6

import category.model.Category2
import category.model.CategoryThumb
import category.model.FullCategoryData
import kotlinx.coroutines.flow.Flow

interface CartRepository {
    fun getProductStatus(productCode: String?): Flow<List<FullCategoryData>>?
    fun getProductDetails(productCode: String?): Category2?
    fun saveProductInfo(productData: Category2)
    fun clear()
    /**
     * Rows that clash with stored thumbs replace them.
     */
    fun saveAll(orderEntries: ArrayList<CategoryThumb>)
    fun updateProductInfo(productData: Category2)
    fun getAllProducts(): ArrayList<Category2>
    /**
     * A null return means no Flow is available, which differs from a Flow that emits a null
     * product.
     */
    fun getCartItemSingle(productCode: String?): Flow<Category2?>?
    fun getCartStatus(): Flow<List<FullCategoryData>>?
    fun getProductOffer(productCode: String): FullCategoryData
}
