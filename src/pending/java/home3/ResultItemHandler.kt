/*
 * Hands each LinkNavigation to the view model's handleLinkNavigation together with the deep link's
 * title and name and the promo item's kind.
 */
package home3

import deeplink.DeepLinkData
import deeplink.PromoItem
import app.navigation16.LinkNavigation

class ResultItemHandler(
    private val viewModel: HomeViewModel,
    private val source: DeepLinkData,
    private val idProvider: PromoItem,
) : Function1<LinkNavigation, Unit> {
    override fun invoke(`p0`: LinkNavigation) {
      viewModel.handleLinkNavigation(`p0`, source.title, source.name, idProvider.getKind())
    }
}
