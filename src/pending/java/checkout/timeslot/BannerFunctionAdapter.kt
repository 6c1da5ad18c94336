/*
 * Fetches the cart, then passes it with the given unavailable products to addBannerUseCase,
 * returning that use case's Single.
 */
package checkout.timeslot

import cart.rows.UnavailableProduct
import io.reactivex.Single

class BannerFunctionAdapter(
    private val receiver: MissingItemsViewUseCases,
) :
    (List<UnavailableProduct>) -> Single<*> {
    override fun invoke(unavailableProducts: List<UnavailableProduct>): Single<*> {
        val cartRequest = receiver.fetchCartHelper.fetchCart()
        // The banner call runs only once the cart fetch emits; a fetch error skips it.
        return cartRequest.flatMap { cartWrapper ->
            receiver.addBannerUseCase.execute(Pair(cartWrapper, unavailableProducts))
        }
    }
}
