/*
 * Sealed interface combining the product, list-row and cart-row contracts.
 */
package app.cart.gift

import listitem.ListItem2

sealed interface CartProductListItem : ProductItem, ListItem2, CartListItem
