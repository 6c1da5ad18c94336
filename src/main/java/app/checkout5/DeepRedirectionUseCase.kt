/*
 * Resolves a checkout redirect for a cart and quantity. Any stored checkout state and a freshly
 * refreshed cart state are passed to the redirect chain. Errors other than
 * CheckoutRedirectionException are translated through mapCartError, while redirection errors pass
 * through unchanged.
 */
package app.checkout5

import app.address.error.AppException
import app.checkout.RedirectionChain
import checkout3.CheckoutService
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.checkout.RedirectionInfo
import app.cart3.ServerErrorTranslator

class DeepRedirectionUseCase(
    val redirectionHelper: RedirectionChain,
    private val checkoutRepository: CheckoutService
) : ServerErrorTranslator<Single<RedirectionInfo.Redirect>, Pair<UserCart, Int>>() {
    /**
     * onErrorResumeNext wraps the whole chain, so a failure in reading the stored state or in
     * either refresh goes through the same translation.
     */
    override fun execute(params: Pair<UserCart, Int>): Single<RedirectionInfo.Redirect> = checkoutRepository.run {
        return@run observeCheckoutState()
            .flatMap { local ->
                refreshCart(params.first).map(RedirectionLookup(this@DeepRedirectionUseCase, params, local)::invoke).toMaybe()
            }
            // Without a locally stored checkout state the fresh cart is compared with itself
            .switchIfEmpty(refreshCart(params.first).map(DirectRedirectionLookup(this@DeepRedirectionUseCase, params)::invoke))
    }
        .onErrorResumeNext { error: Throwable ->
            Single.error<RedirectionInfo.Redirect>(
                if (error !is AppException.CheckoutRedirectionException) mapCartError(error) else error
            )
        }

}
