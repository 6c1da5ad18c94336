/*
 * Holds the same two string-keyed maps as CartListState, quantities and package sizes, without the
 * list.
 */
package be.dralera.data.cart.entity.cart

import app.cart.gift.ProductPackageSize

data class CartProductsQuantityInfo(
    val quantities: Map<String, Int>,
    val packageSizes: Map<String, ProductPackageSize>
)
