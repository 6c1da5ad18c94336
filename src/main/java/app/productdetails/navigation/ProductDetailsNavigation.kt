package app.productdetails.navigation

import app.navigation16.ScreenRouter
import be.dralera.products.models.response.productdetails.ProductDetails

/**
 * Navigation handler for ProductDetails screen
 */
interface ProductDetailsNavigation : ScreenRouter {

    /**
     * Open product details screen
     * @param productDetails - details of product
     */
    fun openProductDetails(productDetails: ProductDetails)
}
