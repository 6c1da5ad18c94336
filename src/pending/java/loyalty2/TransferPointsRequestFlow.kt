package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleResumeNext
import app.address.error.AppException
import app.cart.ui.LambdaAdapter
import be.dralera.feature.user.model.retrofit.request.TransferPointsRequest

class TransferPointsRequestFlow(
   private val repository: TransferPointsUseCase,
   private val request: TransferPointsRequest
) : Function1<Boolean, Any> {
   override fun invoke(it: Boolean): Any {
      val b = it
      val x: Any
      // When the limit is reached, this fails with MaxLinkAttemptsException without sending the
      // transfer request.
      if (b) {
         x = Single.error<Any>(AppException.MaxLinkAttemptsException())
      } else {
         val d = repository
         // Only failures of the transfer call itself reach TransferPointsErrorHandler.
         x = SingleResumeNext(
            d.loyaltyRepository.transferPoints(request),
            LambdaAdapter(
               13, TransferPointsErrorHandler(d) as Function1<Any?, Any>
            )
         )
      }
      return x
   }
}
