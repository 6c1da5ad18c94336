/*
 * When a product is clicked, takes the code from the item's main data and opens that product's
 * detail screen through the cart navigation.
 */
package app.cart.ui

import app.cart.gift.ProductItem
import cart.navigation.CartNavigation

class ProductClickListener(
    private val navigation: CartNavigation
) : (ProductItem) -> Unit {
    override fun invoke(item: ProductItem) {
        val code = item.mainData.code
        navigation.showProductDetail(code)
    }
}
