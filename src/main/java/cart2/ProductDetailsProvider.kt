package cart2

import app.product.model.ProductEntity
import be.dralera.products.models.response.productdetails.ProductDetails

/**
 * Ignores the mapped entity and always returns the details given at construction.
 */
class ProductDetailsProvider(private val productDetails: ProductDetails) : Function1<ProductEntity, ProductDetails> {
    override fun invoke(product: ProductEntity) = productDetails
}
