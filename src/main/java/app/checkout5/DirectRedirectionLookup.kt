/*
 * Resolves a redirect from a single checkout state by passing it in both state slots of the
 * redirect chain, together with the quantity from the pair.
 */
package app.checkout5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo

class DirectRedirectionLookup(
    val useCases: DeepRedirectionUseCase,
    val cartAndQuantity: Pair<UserCart, Int>
) : Function1<CheckoutDefaultsInfo, RedirectionInfo.Redirect> {
    override fun invoke(it: CheckoutDefaultsInfo) =
        useCases.redirectionHelper.resolveRedirect(cartAndQuantity.second, it, it, 0)

}
