/*
 * Wraps CartItemsListMapper.map as a function value, so CartMaxLiquidVolumeObserver can pass it
 * straight to Flowable.map.
 */
package app.checkout3

import app.cart.mapper.CartItemsListMapper as CategorisedCartProductMapper

class _BlindCartItemsMapper(
    private val receiver: CategorisedCartProductMapper,
) : (CategorisedCartProductMapper.Param) -> List<*> {

    override operator fun invoke(params: CategorisedCartProductMapper.Param): List<*> = receiver.map(params)
}
