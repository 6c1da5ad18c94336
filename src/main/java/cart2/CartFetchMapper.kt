/*
 * Turns a cart paired with a free-gift flag into a cart fetch request and returns the Completable
 * source from that request. The ATP flag comes from the manager's eligibility use case, given
 * forceRefresh and that free-gift flag.
 */
package cart2

import app.async.tasks.CheckoutAtpEligibilityUseCase
import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.CompletableSource

/**
 * Fetches cart data from API
 */
class CartFetchMapper(private val interactor: ProductInCartManager, private val screen: String, private val forceRefresh: Boolean) : Function1<Pair<UserCart, Boolean>, CompletableSource> {

    override fun invoke(pair: Pair<UserCart, Boolean>): CompletableSource {
        val (userCart, freeGiftComplete) = pair
        val atpEnabled = interactor.cartFilter.execute(CheckoutAtpEligibilityUseCase.Params(forceRefresh, freeGiftComplete))
        // Free gifts are requested on the "free-gift-screen" screen even when the manager has them
        // switched off.
        val enableFreeGifts = screen == "free-gift-screen" || interactor.isFreeGiftEnabled
        return interactor.cartApi.execute(
            FetchRequest.Sync(
                userCart,
                enableFreeGifts,
                screen,
                atpEnabled
            )
        )
    }
}
