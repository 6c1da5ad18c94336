/*
 * Holds a cart's list items together with its product quantity info.
 */
package app.checkout3

import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import listitem.ListItem2

data class CartData(val products: List<ListItem2>, val productsQuantityInfo: CartProductsQuantityInfo)
