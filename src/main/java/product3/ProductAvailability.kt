/*
 * Extension helpers that decide whether a product response counts as unavailable and join the
 * product codes of the cart items in a list.
 */
package product3

import listitem.ListItem2 as ListItem
import app.cart.gift.CartProduct
import be.dralera.products.models.response.product.MainDataProductResponse

/**
 * True when stock and availability are both unknown, or when either one is explicitly false; a
 * single null next to a true value still counts as available.
 */
fun MainDataProductResponse.isUnavailable(): Boolean =
    (stock?.inStock == null && available == null) || stock?.inStock == false || available == false

/**
 * Returns null for an empty list. Items that are not CartProduct are skipped, so a non-empty list
 * with no cart products gives an empty string, and two products give "a|b".
 */
fun List<ListItem>.joinCodes(): String? =
    (this.takeIf { it.isNotEmpty() }?.filterIsInstance<CartProduct>())?.joinToString("|") { code->
        code.mainData.code
    }
