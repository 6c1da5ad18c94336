/*
 * Function that ignores its input and always returns the details it was built with.
 */
package cart2

import be.dralera.products.models.response.productdetails.ProductDetails

class ProductDetailsProvider(private val productDetails: ProductDetails) : Function1<Any?, ProductDetails> {
    override fun invoke(product: Any?) = productDetails
}
