package loyalty2

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleFromCallable
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.platform.TaskCallable
import app.cart.ui.LambdaAdapter

/**
 * Same shape as LinkErrorHandler, but uses TaskCallable 9, SaveSessionIdTransferReference and a
 * different set of reason codes.
 */
class TransferPointsErrorHandler(private val repository: TransferPointsUseCase) :
   Function1<Throwable, Any> {
   override fun invoke(e: Throwable): Any {
      val d = repository
      val z = e is ServerErrorsException
      val a = d.loyaltyRepository
      val x: Any
      // Server validation errors are mapped by errorHandler after the session save and attempt
      // count.
      if (z) {
         x = SingleFlatMapCompletable(
            SingleFromCallable(
               TaskCallable(d, 9)
            ), LambdaAdapter(
               12,
               SaveSessionIdTransferReference(d) as Function1<Any?, Any?>
            )
         )
            .b(a.observeLinkAttemptCount()).d(Single.error<Any>(d.errorHandler.mapValidationException(e as ServerErrorsException)))
      } else {
         if (e is ApiException) {
            val e1 = e.reasonCode
            // Exact, case-sensitive codes. pointsAlreadyTransferredError appears only here;
            // household and card-in-use codes are not listed.
            if (e1 == "loyaltyCardFormatNotValid" || e1 == "cardNotIssuedByDralera" || e1 == "inactiveLoyaltyCard" || e1 == "loyaltyCardTypeMismatchError" || e1 == "pointsAlreadyTransferredError" || e1 == "unknownIdentifier" || e1 == "defaultRetalixException" || e1 == "abstractRetalixException") {
               // TransferPointsException takes message first, then code, the reverse of
               // LinkCardException.
               return SingleFlatMapCompletable(
                  SingleFromCallable(
                     TaskCallable(d, 9)
                  ), LambdaAdapter(
                     12,
                     SaveSessionIdTransferReference(d) as Function1<Any?, Any?>
                  )
               ).b(a.observeLinkAttemptCount()).d(Single.error<Any>(AppException.TransferPointsException(e.message ?: "", e1)))
            }
         }
         // Unlisted codes and non-API errors pass through unchanged.
         x = Single.error<Any>(e)
      }
      return x
   }
}
