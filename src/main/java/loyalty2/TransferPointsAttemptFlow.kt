package loyalty2

import io.reactivex.Single
import app.address.error.AppException
import app.loyalty14.LoyaltyValidationV2
import app.loyalty3.LoyaltyCardData

class TransferPointsAttemptFlow(
   private val repository: LoyaltyLinkUseCase, private val params: LoyaltyCardData
) : Function1<Boolean, Any> {
   @Suppress("UNCHECKED_CAST")
   override fun invoke(reachedMaxAttempts: Boolean): Any {
      val x: Any
      // At the limit, this fails with MaxLinkAttemptsException without reading settings or calling
      // the link endpoint.
      if (reachedMaxAttempts) {
         x = Single.error<Any>(AppException.MaxLinkAttemptsException())
      } else {
         val d = repository
         // Setting text, then link flag, then link call. Any error in that chain goes to
         // LinkErrorHandler. A missing setting reads as "".
         x = d.configurationRepository
            .getSetting("feature.ibiza.transition.points.transfer.active")
            .toSingle("")
            .map(NonBooleanTextFilter)
            .flatMap { StoreResultMapper(d, params).invoke(it) as Single<LoyaltyValidationV2> }
            .onErrorResumeNext { error: Throwable -> LinkErrorHandler(d).invoke(error) as Single<LoyaltyValidationV2> }
      }
      return x
   }
}
