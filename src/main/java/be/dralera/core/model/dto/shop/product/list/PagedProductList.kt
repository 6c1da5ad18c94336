package be.dralera.core.model.dto.shop.product.list

import androidx.paging.PagedList
import app.cart.gift.ProductPackageSize
import be.dralera.core.model.dto.shop.product.ProductDetailsItem

/**
 * One product details page state: the cart quantity and the selected package per product code,
 * with the paged list they apply to. Callers destructure it in this order.
 */
data class PagedProductList(
    val cartProductsQuantity: Map<String, Int>,
    val cartProductsSelectedPackage: Map<String, ProductPackageSize>,
    val list: PagedList<List<ProductDetailsItem>>
)
