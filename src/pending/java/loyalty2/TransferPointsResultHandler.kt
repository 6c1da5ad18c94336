package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import app.cart.ui.LambdaAdapter
import app.loyalty3.LoyaltyCardData

class TransferPointsResultHandler(
   private val repository: LoyaltyLinkUseCase, private val params: LoyaltyCardData
) : Function1<Boolean, Any> {
   override fun invoke(it: Boolean): Any {
      val booleanValue = it
      val d = repository
      val x: Any
      // Only a true input checks the attempt count against the card's limit.
      if (booleanValue) {
         x = SingleMap(
            d.loyaltyRepository.getLinkAttemptCount(),
            LambdaAdapter(
               10, AttemptsLimitCheck(params)
            )
         )
      } else {
         // The false path ends in false, so the attempt limit is never applied.
         x = d.loyaltyRepository.observeLoyaltyState().d(Single.just(false))
      }
      return x
   }
}
