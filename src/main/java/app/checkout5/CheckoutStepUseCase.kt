/*
 * Takes no parameters and only clears the checkout selection, exposed as a Completable use case.
 */
package app.checkout5

import app.checkout2.UseCase
import checkout3.CheckoutService
import io.reactivex.Completable
import javax.inject.Inject

class CheckoutStepUseCase @Inject constructor(private val checkoutRepository: CheckoutService) :
    UseCase<Completable, Void?> {
    override fun execute(params: Void?) = checkoutRepository.clearSelection()
}
