/*
 * When executed, tells the session repository to update the loyalty widget and ignores its params.
 */
package loyalty.widget

import app.callables.SessionRepository
import app.checkout2.UseCase
import javax.inject.Inject

class ApplicationSessionCleaner @Inject constructor(private val applicationSessionRepository: SessionRepository):
  UseCase<Unit, Void?> {
  override fun execute(params: Void?) {
    applicationSessionRepository.updateLoyaltyWidget()
  }
}
