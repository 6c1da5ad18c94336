package loyalty2

import app.homepage.MultiActionRunnable

class SaveSessionIdReference(private val receiver: LoyaltyLinkUseCase) : Function1<String, Any> {
   override fun invoke(sessionId: String): Any {
      // Builds action 9 for this session id. Its result is used as a CompletableSource.
      return kw0.d_2(MultiActionRunnable(9, receiver, sessionId), 1)
   }
}
