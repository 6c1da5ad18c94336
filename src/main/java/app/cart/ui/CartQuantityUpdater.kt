/*
 * Forwards each cart quantity info it receives to the purchase section, passing its quantities and
 * package sizes as the matching named arguments.
 */
package app.cart.ui

import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import app.checkout.product.ProductPurchaseSection

class CartQuantityUpdater(
    private val cartUpdater: ProductPurchaseSection
) : (CartProductsQuantityInfo) -> Unit {

    override fun invoke(productQuantity: CartProductsQuantityInfo) {
        cartUpdater.updateQuantities(
            quantities = productQuantity.quantities,
            packageSizes = productQuantity.packageSizes
        )
    }

}
