package cart2

import io.reactivex.Single

/**
 * Refreshes the cart and then emits the given quantity
 */
class QuantityUpdateMapper(private val interactor: ProductInCartManager, private val productCode: String, private val freeGift: Boolean) : Function1<Int, Single<Int>> {
    /**
     * Emits the incoming count unchanged once the fetch completes; a fetch error replaces it.
     */
    override fun invoke(count: Int): Single<Int> = interactor.fetchCart(productCode, freeGift).toSingleDefault(count)
}
