/*
 * Rebuilds checkout rows with promo data. It zips the local checkout info with the view model's
 * draneLio source into one Single, then FreeGiftBannerMapper maps the given rows against that
 * pair.
 */
package app.checkout3

import listitem.ListItem2

import io.reactivex.Single
import common.CommonUtils

class CheckoutModelsMapper(
    private val viewModel: BaseCheckoutViewModel
) : Function1<List<ListItem2>, Single<List<ListItem2>>> {

    override fun invoke(cartProducts: List<ListItem2>): Single<List<ListItem2>> {
        //region Free gift banner
        val freeGiftInfoSources = CommonUtils.zipWithSingle(viewModel.checkoutDefaultsHelper.observeLocalCheckoutInfo(), viewModel.draneLio)

        return freeGiftInfoSources.map(FreeGiftBannerMapper(viewModel, cartProducts))
        //endregion Free gift banner
    }
}
