package listdetails

import be.dralera.products.models.dto.ProductDto

/**
 * Keeps a product only when its inner product reports itself available.
 */
internal class IsProductAvailablePredicate : (ProductDto) -> Boolean {
    override fun invoke(product: ProductDto): Boolean {
        return product.product.isAvailable()
    }

}
