/*
 * With a true flag, maps the stored link attempt count through MaxAttemptsReached built from the
 * request. With false, waits for observeLoyaltyState to complete and then emits false. It follows
 * the same pattern as TransferPointsResultHandler, but for transfers.
 */
package loyalty2

import io.reactivex.Single
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest

class TransferPointsSuccessFlow(
   private val repository: TransferPointsUseCase,
   private val request: TransferPointsRequest
) : Function1<Boolean, Any> {
   override fun invoke(it: Boolean): Any {
      val booleanValue = it
      val d = repository
      val x: Any
      if (booleanValue) {
         x = d.loyaltyRepository.getLinkAttemptCount().map(MaxAttemptsReached(request))
      } else {
         x = d.loyaltyRepository.observeLoyaltyState().andThen(Single.just(false))
      }
      return x
   }
}
