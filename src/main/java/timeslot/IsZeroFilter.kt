/*
 * Predicate that keeps checkout defaults whose minimum amount has not been reached.
 */
package timeslot

import app.checkout.CheckoutDefaultsInfo

object IsZeroFilter : (CheckoutDefaultsInfo) -> Boolean {

	override fun invoke(it: CheckoutDefaultsInfo) = it.isMinimumAmountReached == false
}
