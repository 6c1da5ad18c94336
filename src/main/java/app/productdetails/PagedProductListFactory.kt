/*
 * Bundles cart quantities by key, selected package sizes by key and a paged product list into one
 * PagedProductList value.
 */
package app.productdetails

import androidx.paging.PagedList

import app.cart.gift.ProductPackageSize
import be.dralera.core.model.dto.shop.product.ProductDetailsItem
import be.dralera.core.model.dto.shop.product.list.PagedProductList

object PagedProductListFactory : Function3<
    Map<String, Int>,
    Map<String, ProductPackageSize>,
    PagedList<List<ProductDetailsItem>>,
    PagedProductList,
    > {

    override fun invoke(
        p1: Map<String, Int>,
        p2: Map<String, ProductPackageSize>,
        p3: PagedList<List<ProductDetailsItem>>,
    ): PagedProductList {
        // The arguments pass straight through in order, and ProductListLoadedHandler destructures
        // the result as quantities, packages, list, so the two orders must stay aligned.
        return PagedProductList(p1, p2, p3)
    }
}
