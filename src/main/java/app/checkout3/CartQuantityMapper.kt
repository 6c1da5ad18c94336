/*
 * Pairs the list rows fixed at construction with each quantity info it receives, producing a
 * CartData.
 */
package app.checkout3

import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo
import listitem.ListItem2

class CartQuantityMapper(private val models: List<ListItem2>) : Function1<CartProductsQuantityInfo, CartData> {
    override fun invoke(it: CartProductsQuantityInfo): CartData {
        return CartData(models,it)
    }
}
