/*
 * Clears the checkout selection, refreshes the given cart, then fetches availability for the
 * refreshed result; a failing step stops the steps after it.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Completable
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class CheckoutRedirectUseCase @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Completable, UserCart> {
    override fun execute(params: UserCart): Completable = checkoutRepository.run {
        clearSelection().andThen(refreshCart(params))
    }.flatMapCompletable {
        checkoutRepository.fetchAvailability(it)
    }


}
