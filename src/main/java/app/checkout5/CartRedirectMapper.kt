/*
 * Pairs each cart with the quantity fixed at construction and runs the direct redirection use case
 * to get a redirect.
 */
package app.checkout5

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import io.reactivex.Single

class CartRedirectMapper(val useCases: CheckoutUseCases, val quantity: Int) :
    Function1<UserCart, Single<RedirectionInfo.Redirect>> {
    override fun invoke(it: UserCart) =
        useCases.directRedirectionUseCase.execute(Pair(it, quantity))
}
