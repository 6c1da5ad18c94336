package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Flowable

/**
 * Ignores its input and returns the repository's product quantities.
 */
class CartClearMapper(
    val cartRepository: CartRepository,
) : UseCase<Flowable<Map<String, Int>>, Void?> {

    /**
     * The input is never read; as a Void? it can only be null.
     */
    override fun execute(input: Void?): Flowable<Map<String, Int>> =
        cartRepository.getProductQuantities()
}
