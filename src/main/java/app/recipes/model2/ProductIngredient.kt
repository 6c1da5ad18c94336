/*
 * A recipe ingredient's cart product with its quantity, price and flags, plus labels derived once
 * at construction.
 */
package app.recipes.model2

import be.dralera.products.models.response.price.Price
import app.cart.gift.CartProduct2

data class ProductIngredient(
    val product: CartProduct2,
    val quantity: Int,
    val nativePrice: Price,
    val checked: Boolean,
    val alreadyInKitchen: Boolean,
    val hasLittleLion: Boolean,
    val hasEco: Boolean
) {
    @Transient
    val priceLabel = PriceLabel(nativePrice, product, quantity)

    /**
     * A quantity of 2 gives "2 x Name"; only a quantity of 1 shows the bare name.
     */
    @Transient
    val quantityLabel: String = if (quantity != 1) "$quantity x ${product.name}" else product.name
}
