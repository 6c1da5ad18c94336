/*
 * Screen router contract that opens product details or home, given a flag.
 */
package app.garnorex

import be.dralera.products.models.response.productdetails.ProductDetails
import app.navigation16.ScreenRouter

interface ProductNavigation : ScreenRouter {
    fun openProductDetails(product: ProductDetails)
    fun openHome(useGms: Boolean)
}
