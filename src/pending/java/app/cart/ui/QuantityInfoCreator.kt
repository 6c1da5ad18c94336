package app.cart.ui

import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo

object QuantityInfoCreator : (Map<*, *>, Map<*, *>) -> CartProductsQuantityInfo {
    /**
     * Argument order matters: map1 becomes the first constructor parameter, map2 the second.
     */
    override fun invoke(map1: Map<*, *>, map2: Map<*, *>): CartProductsQuantityInfo {
        return CartProductsQuantityInfo(map1, map2)
    }
}
