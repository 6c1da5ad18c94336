/*
 * For a matching session, maps the stored attempt count through AttemptsLimitCheck, so 3 attempts
 * with a maximum of 3 gives true. Otherwise it waits for observeLoyaltyState to complete and then
 * emits false.
 */
package loyalty2

import io.reactivex.Single
import app.loyalty3.LoyaltyCardData

class TransferPointsResultHandler(
   private val repository: LoyaltyLinkUseCase, private val params: LoyaltyCardData
) : Function1<Boolean, Any> {
   override fun invoke(it: Boolean): Any {
      val booleanValue = it
      val d = repository
      val x: Any
      if (booleanValue) {
         x = d.loyaltyRepository.getLinkAttemptCount().map(AttemptsLimitCheck(params))
      } else {
         x = d.loyaltyRepository.observeLoyaltyState().andThen(Single.just(false))
      }
      return x
   }
}
