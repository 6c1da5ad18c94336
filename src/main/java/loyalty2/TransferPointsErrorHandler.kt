package loyalty2

import io.reactivex.Completable
import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException

/**
 * Same shape as LinkErrorHandler, but uses SaveSessionIdTransferReference and a different set of
 * reason codes.
 */
class TransferPointsErrorHandler(private val repository: TransferPointsUseCase) :
   Function1<Throwable, Any> {
   override fun invoke(e: Throwable): Any {
      val d = repository
      val z = e is ServerErrorsException
      val x: Any
      // Server validation errors are mapped by errorHandler after the session save and attempt
      // count.
      if (z) {
         x = recordFailedAttempt(d).andThen(Single.error<Any>(d.errorHandler.mapValidationException(e as ServerErrorsException)))
      } else {
         if (e is ApiException) {
            val e1 = e.reasonCode
            // Exact, case-sensitive codes. pointsAlreadyTransferredError appears only here;
            // household and card-in-use codes are not listed.
            if (e1 == "loyaltyCardFormatNotValid" || e1 == "cardNotIssuedByDralera" || e1 == "inactiveLoyaltyCard" || e1 == "loyaltyCardTypeMismatchError" || e1 == "pointsAlreadyTransferredError" || e1 == "unknownIdentifier" || e1 == "defaultRetalixException" || e1 == "abstractRetalixException") {
               // TransferPointsException takes message first, then code, the reverse of
               // LinkCardException.
               return recordFailedAttempt(d).andThen(Single.error<Any>(AppException.TransferPointsException(e.message ?: "", e1)))
            }
         }
         // Unlisted codes and non-API errors pass through unchanged.
         x = Single.error<Any>(e)
      }
      return x
   }

   /**
    * The current session uid (empty when none is stored) is saved as the last unsuccessful
    * session, then the link attempt count is updated.
    */
   private fun recordFailedAttempt(d: TransferPointsUseCase): Completable =
      Single.fromCallable { d.storage.getValue("be.dralera.my.session_uid") ?: "" }
         .flatMapCompletable { SaveSessionIdTransferReference(d).invoke(it) as Completable }
         .andThen(d.loyaltyRepository.observeLinkAttemptCount())
}
