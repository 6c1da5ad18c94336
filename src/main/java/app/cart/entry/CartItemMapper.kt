/*
 * Builds a CartEntry for one cart product, stamped with the injected parser's current time.
 */
package app.cart.entry

import be.dralera.data.cart.entity.cart.CartProductData
import cart.CartEntry
import datetime.DateParser
import javax.inject.Inject

class CartItemMapper @Inject constructor(val timeParser: DateParser) {

    /**
     * The fourth positional argument is always the literal "default", while entryNumber and the
     * price fields are passed by name.
     */
    fun toCartItem(cartProductData: CartProductData, cartId: String, entryNumber: Int) = CartEntry(
            cartProductData.product.code,
            cartProductData.quantity,
            timeParser.currentTimeMillis(),
            "default",
            cartId,
            entryNumber = entryNumber,
            formattedTotalPrice = cartProductData.formattedTotalPrice,
            categoryName = cartProductData.categoryName,
            unitPrice = cartProductData.product.price
    )
}
