/*
 * Returns a Completable that runs MultiActionRunnable with code 10, the transfer use case and the
 * session id when subscribed.
 */
package loyalty2

import app.homepage.MultiActionRunnable

import io.reactivex.Completable

class SaveSessionIdTransferReference(private val receiver: TransferPointsUseCase) :
   Function1<String, Any> {
   override fun invoke(sessionId: String): Any {
      return Completable.fromAction(MultiActionRunnable(10, receiver, sessionId))
   }
}
