/*
 * Declares one callback method that receives a ProductDetails result.
 */
package empties2

import be.dralera.products.models.response.productdetails.ProductDetails

interface ProductDetailsCallback {
    fun onProductDetails(productDetails: ProductDetails)
}
