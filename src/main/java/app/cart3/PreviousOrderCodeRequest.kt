/*
 * Injectable use case that needs no parameter and returns the repository's previous order code
 * Single.
 */
package app.cart3

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Single
import javax.inject.Inject

class PreviousOrderCodeRequest @Inject constructor(val cartRepository: CartRepository) : UseCase<Single<String>, Nothing?> {

    override fun execute(parameters: Nothing?): Single<String> {
        return cartRepository.getPreviousOrderCode()
    }
}
