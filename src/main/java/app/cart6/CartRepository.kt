package app.cart6

import categories.Category
import category.model.FullCategoryData

interface CartRepository {
    fun getProductStatus(productCode: String): lw0.s_2
    /**
     * The result may be null when a product code has no stored details.
     */
    fun getProductDetails(productCode: String): Category?
    fun saveProductInfo(productData: Category)
    fun clear()
    /**
     * The list is untyped, so the compiler does not check its element type.
     */
    fun saveAll(orderEntries: ArrayList<*>)
    fun updateProductInfo(productData: Category)
    fun getAllProducts(): ArrayList<*>
    fun getCartItemSingle(productCode: String): lw0.s_2
    fun getCartStatus(): lw0.s_2
    fun getProductOffer(productCode: String): FullCategoryData
}
