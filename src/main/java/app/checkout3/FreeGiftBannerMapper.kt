/*
 * Maps checkout rows into promo-aware rows. It takes the delivery service from the checkout
 * defaults and the codes of the DraneLio entries, builds one CartItemPromoMapper params per row,
 * and maps them all through the view model's mapper.
 */
package app.checkout3

import listitem.ListItem2

import app.checkout.summary.CartItemPromoMapper
import be.dralera.core.model.dto.dranelio.DraneLioDto
import app.checkout.CheckoutDefaultsInfo

class FreeGiftBannerMapper(
    private val viewModel: BaseCheckoutViewModel,
    private val models: List<ListItem2>
) : Function1<Pair<CheckoutDefaultsInfo, List<Any>>, List<ListItem2>> {

    override fun invoke(t: Pair<CheckoutDefaultsInfo, List<Any>>): List<ListItem2> {
        val deliveryOption = t.first.service
        val draneLioList = t.second

        val subscriptionCodes = ArrayList<String>()
        // Only DraneLioDto entries give codes; other elements in the list are ignored.
        draneLioList.filterIsInstance<DraneLioDto>().forEach {
            subscriptionCodes.add(it.code)
        }

        // Every row gets the same delivery option and code list, and an empty row list gives an
        // empty params list.
        val cartItemPromoParamsList = models.map {
                CartItemPromoMapper.Params(it, deliveryOption, subscriptionCodes)
            }
        return viewModel.cartProductMapper.mapAll(cartItemPromoParamsList)
    }
}
