/*
 * Pairs the rows captured at construction with each quantity info it receives, building one
 * CartData each time.
 */
package app.checkout3

import listitem.ListItem2

import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo

class CartQuantityMapper2(val models: List<ListItem2>) :
    Function1<CartProductsQuantityInfo, CartData> {
    override fun invoke(quantity: CartProductsQuantityInfo): CartData {
        return CartData(models, quantity)
    }

}
