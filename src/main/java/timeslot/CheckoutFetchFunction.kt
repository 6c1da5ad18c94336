/*
 * Ignores its params and returns the checkout service's cart count stream, with consecutive
 * repeated counts dropped.
 */
package timeslot

import javax.inject.Inject
import app.checkout2.UseCase
import checkout3.CheckoutService

class CheckoutFetchFunction @Inject constructor(
    val checkoutRepository: CheckoutService
) :
    UseCase<Any?, Void?> {
    override fun execute(params: Void?): Any? {
        return checkoutRepository.observeCartCount().distinctUntilChanged()
    }
}
