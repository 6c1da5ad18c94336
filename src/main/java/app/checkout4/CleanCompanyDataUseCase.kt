/*
 * Exposes the checkout service's cart-update Completable as a use case; the parameter is ignored,
 * so callers pass null.
 */
package app.checkout4

import checkout3.CheckoutService
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class CleanCompanyDataUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService
) : UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable {
        return checkoutRepository.observeCartUpdates()
    }
}
