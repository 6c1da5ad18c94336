/*
 * Packs the three values that CartMaxLiquidVolumeObserver combines into CartItemsListMapper.Param;
 * the arguments follow the order of the combineLatest sources, while Param takes products before
 * cart details.
 */
package app.checkout3

import cart.CartDetails
import cart.FullCartEntry
import app.cart.mapper.CartItemsListMapper as CategorisedCartProductMapper

data object _CartParamsMapper :
    (CartDetails, List<FullCartEntry>, Boolean) -> CategorisedCartProductMapper.Param {

    override operator fun invoke(
        cartDetails: CartDetails,
        products: List<FullCartEntry>,
        liquidVolumeEnable: Boolean
    ) = CategorisedCartProductMapper.Param(products, cartDetails, liquidVolumeEnable)
}
