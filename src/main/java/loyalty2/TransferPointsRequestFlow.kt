/*
 * Takes the max-attempts flag. When the flag is true, it fails with MaxLinkAttemptsException.
 * Otherwise it sends the transfer request and hands any error to TransferPointsErrorHandler, which
 * may record the failed session before emitting an error.
 */
package loyalty2

import io.reactivex.Single
import app.address.error.AppException
import app.loyalty14.TransferPoints
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest

class TransferPointsRequestFlow(
   private val repository: TransferPointsUseCase,
   private val request: TransferPointsRequest
) : Function1<Boolean, Any> {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(it: Boolean): Any {
      val b = it
      val x: Any
      if (b) {
         x = Single.error<Any>(AppException.MaxLinkAttemptsException())
      } else {
         val d = repository
         x = d.loyaltyRepository.transferPoints(request).onErrorResumeNext { error: Throwable ->
            TransferPointsErrorHandler(d).invoke(error) as Single<TransferPoints>
         }
      }
      return x
   }
}
