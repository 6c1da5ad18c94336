package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import app.address.error.AppException
import app.loyalty3.LoyaltyCardData
import app.cart.ui.LambdaAdapter
import app.offers.usecase.RxFunctionAdapter

class TransferPointsAttemptFlow(
   private val repository: LoyaltyLinkUseCase, private val params: LoyaltyCardData
) : Function1<Boolean, Any> {
   override fun invoke(reachedMaxAttempts: Boolean): Any {
      val x: Any
      // At the limit, this fails with MaxLinkAttemptsException without reading settings or calling
      // the link endpoint.
      if (reachedMaxAttempts) {
         x = Single.error<Any>(AppException.MaxLinkAttemptsException())
      } else {
         val d = repository
         // Setting text, then link flag, then link call. Any error in that chain goes to
         // LinkErrorHandler.
         x = SingleResumeNext(
            SingleFlatMap(
               SingleMap(
                  d.configurationRepository
                     .getSetting("feature.ibiza.transition.points.transfer.active")
                     .o(""), LambdaAdapter(11, NonBooleanTextFilter)
               ), RxFunctionAdapter(
                  3,
                  StoreResultMapper(d, params) as Function1<Any?, Any?>
               )
            ),
            FunctionAdapter(
               1,
               LinkErrorHandler(d) as Function1<Any?, Any?>)
            )
      }
      return x
   }
}
