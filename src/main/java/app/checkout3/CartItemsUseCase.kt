/*
 * Completes when the repository reports the minimum spend as reached, and otherwise fails with the
 * error that MinimumSpendErrorFunction builds; params is ignored.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class CartItemsUseCase @Inject constructor(private val cartRepository: CartRepository) :
    UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable {
        return cartRepository.isMinimumSpendReached()
            .flatMapCompletable(MinimumSpendErrorFunction)
    }
}
