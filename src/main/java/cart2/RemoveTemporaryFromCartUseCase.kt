package cart2

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Takes a product that was only kept in the cart for the moment (so its removal could still be
 * undone) out of the stored cart for good.
 */
class RemoveTemporaryFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Completable, String> {
    override fun execute(params: String): Completable = cartRepository.removeProducts(listOf(params))
}
