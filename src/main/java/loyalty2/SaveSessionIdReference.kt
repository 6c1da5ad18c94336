/*
 * Returns a Completable that runs MultiActionRunnable with code 9, the link use case and the
 * session id when subscribed.
 */
package loyalty2

import app.homepage.MultiActionRunnable

import io.reactivex.Completable

class SaveSessionIdReference(private val receiver: LoyaltyLinkUseCase) : Function1<String, Any> {
   override fun invoke(sessionId: String): Any {
      return Completable.fromAction(MultiActionRunnable(9, receiver, sessionId))
   }
}
