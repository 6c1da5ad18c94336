/*
 * Exposes the checkout service's latest cart as a use case that takes no parameter and returns an
 * untyped result.
 */
package app.additionaldetails

import app.checkout2.UseCase
import checkout3.CheckoutService
import javax.inject.Inject

class CheckoutRepositoryWrapper @Inject constructor(
     private val checkoutRepository: CheckoutService
 ) : UseCase<Any, Void?> {

     override fun execute(params: Void?): Any =
         checkoutRepository.getLatestCart()
 }
