/*
 * Pairs one fixed ProductDetails, given at construction, with each map passed in, so a mapping
 * step carries the details alongside the product map.
 */
package cart2

import app.cart.gift.ProductItem

/**
 * Combines product details with the given map
 */
internal class ProductDetailsPairer(private val details: be.dralera.products.models.response.productdetails.ProductDetails) :
    Function1<Map<String, ProductItem?>, Pair<be.dralera.products.models.response.productdetails.ProductDetails, Map<String, ProductItem?>>> {
    /**
     * first is always the constructor's details and second is the map received.
     */
    override fun invoke(it: Map<String, ProductItem?>): Pair<be.dralera.products.models.response.productdetails.ProductDetails, Map<String, ProductItem?>> {
        return Pair<be.dralera.products.models.response.productdetails.ProductDetails, Map<String, ProductItem?>>(
            details,
            it
        )
    }
}
