package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleFromCallable
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.platform.TaskCallable

/**
 * Turns a failed link call into a failed Single. Known failures first run TaskCallable 8, the
 * session save and the link attempt count.
 */
class LinkErrorHandler(private val repository: LoyaltyLinkUseCase) : Function1<Throwable, Any> {
   override fun invoke(e: Throwable): Any {
      val d = repository
      val z = e is ServerErrorsException
      val a = d.loyaltyRepository
      val x: Any
      // Server validation errors are rethrown as mapped by errorHandler.
      if (z) {
         x = SingleFlatMapCompletable(SingleFromCallable(TaskCallable(d, 8)), FunctionAdapter(0, SaveSessionIdReference(d) as Function1<Any?, Any?>))
            .b(a.observeLinkAttemptCount())
            .d(Single.error<Any>(d.errorHandler.mapValidationException(e as ServerErrorsException)))
      } else {
         if (e is ApiException) {
            val e1 = e.reasonCode
            // Exact, case-sensitive reason codes. These become LinkCardException(code, message),
            // with an empty message when it is null.
            if (e1 == "incompleteHousehold" || e1 == "abstractRetalixException" || e1 == "defaultRetalixException" || e1 == "cardNotIssuedByDralera" || e1 == "loyaltyCardAlreadyInUse" || e1 == "loyaltyCardFormatNotValid" || e1 == "loyaltyCardTypeMismatchError" || e1 == "inactiveLoyaltyCard" || e1 == "linkingLoyaltyCardIsForbidden" || e1 == "unknownIdentifier" || e1 == "cartAlreadyExistsOnContactDetails" || e1 == "requestedCardIdLimitReached") {
               return SingleFlatMapCompletable(SingleFromCallable(TaskCallable(d, 8)), FunctionAdapter(0, SaveSessionIdReference(d) as Function1<Any?, Any?>))
                  .b(a.observeLinkAttemptCount())
                  .d(Single.error<Any>(AppException.LinkCardException(e1, e.message ?: "")))
            }
         }
         // Any other error, including unlisted reason codes, passes through unchanged.
         x = Single.error<Any>(e)
      }
      return x
   }
}
