package app.cart.ui

import app.cart.gift.ProductPackageSize
import be.dralera.data.cart.entity.cart.CartProductsQuantityInfo

object QuantityInfoCreator : (Map<*, *>, Map<*, *>) -> CartProductsQuantityInfo {
    /**
     * Argument order matters: map1 becomes the first constructor parameter, map2 the second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map1: Map<*, *>, map2: Map<*, *>): CartProductsQuantityInfo {
        // The maps arrive untyped: quantities by product code, then package sizes by product code.
        return CartProductsQuantityInfo(map1 as Map<String, Int>, map2 as Map<String, ProductPackageSize>)
    }
}
