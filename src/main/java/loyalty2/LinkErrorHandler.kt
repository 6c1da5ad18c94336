package loyalty2

import io.reactivex.Completable
import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException

/**
 * Turns a failed link call into a failed Single. Known failures first save the session as the
 * last unsuccessful one and update the link attempt count.
 */
class LinkErrorHandler(private val repository: LoyaltyLinkUseCase) : Function1<Throwable, Any> {
   override fun invoke(e: Throwable): Any {
      val d = repository
      val z = e is ServerErrorsException
      val x: Any
      // Server validation errors are rethrown as mapped by errorHandler.
      if (z) {
         x = recordFailedAttempt(d)
            .andThen(Single.error<Any>(d.errorHandler.mapValidationException(e as ServerErrorsException)))
      } else {
         if (e is ApiException) {
            val e1 = e.reasonCode
            // Exact, case-sensitive reason codes. These become LinkCardException(code, message),
            // with an empty message when it is null.
            if (e1 == "incompleteHousehold" || e1 == "abstractRetalixException" || e1 == "defaultRetalixException" || e1 == "cardNotIssuedByDralera" || e1 == "loyaltyCardAlreadyInUse" || e1 == "loyaltyCardFormatNotValid" || e1 == "loyaltyCardTypeMismatchError" || e1 == "inactiveLoyaltyCard" || e1 == "linkingLoyaltyCardIsForbidden" || e1 == "unknownIdentifier" || e1 == "cartAlreadyExistsOnContactDetails" || e1 == "requestedCardIdLimitReached") {
               return recordFailedAttempt(d)
                  .andThen(Single.error<Any>(AppException.LinkCardException(e1, e.message ?: "")))
            }
         }
         // Any other error, including unlisted reason codes, passes through unchanged.
         x = Single.error<Any>(e)
      }
      return x
   }

   /**
    * The current session uid (empty when none is stored) is saved as the last unsuccessful
    * session, then the link attempt count is updated.
    */
   private fun recordFailedAttempt(d: LoyaltyLinkUseCase): Completable =
      Single.fromCallable { d.storage.getValue("be.dralera.my.session_uid") ?: "" }
         .flatMapCompletable { SaveSessionIdReference(d).invoke(it) as Completable }
         .andThen(d.loyaltyRepository.observeLinkAttemptCount())
}
