package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Tells whether the stored cart holds no entries; the input is never read.
 */
class CartRepositoryUseCase @Inject constructor(
    private val cartRepository: CartRepository,
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> = cartRepository.isCartEmpty()
}
