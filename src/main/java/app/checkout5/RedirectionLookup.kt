/*
 * Resolves a redirect by handing the redirect chain the locally stored checkout state and the
 * freshly loaded one, together with the quantity from the cart-and-quantity pair.
 */
package app.checkout5

import app.checkout.CheckoutDefaultsInfo
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo

class RedirectionLookup(
    val useCases: DeepRedirectionUseCase,
    val cartAndQuantity: Pair<UserCart, Int>,
    val localCart: CheckoutDefaultsInfo
) : Function1<CheckoutDefaultsInfo, RedirectionInfo.Redirect> {
    override fun invoke(it: CheckoutDefaultsInfo) =
        useCases.redirectionHelper.resolveRedirect(cartAndQuantity.second, localCart, it, 0)

}
