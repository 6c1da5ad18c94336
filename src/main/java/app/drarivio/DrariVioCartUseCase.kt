/*
 * Activates an offer against the user's cart. The cart state is observed, and each emitted cart is
 * passed with the string parameter to the repository's activation call. The result completes or
 * fails with those activations.
 */
package app.drarivio

import app.cart4.CartSource
import app.checkout2.UseCase
import dallevex.DrariVioRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case for activating an offer.
 */
class DrariVioCartUseCase @Inject constructor(
    private val userCartHelper: CartSource,
    private val drariVioRepository: DrariVioRepository
) : UseCase<Completable, String> {
    override fun execute(params: String): Completable {
        val cart = userCartHelper.observeCartState()
        return cart
            .flatMapCompletable {
                drariVioRepository.activateOffer(it, params)
            }
    }

}
