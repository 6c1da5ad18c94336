package app.session

import app.callables.SessionStorage
import app.checkout2.UseCase
import aw0.b_2

class StringToSessionMapper(
  private val stockRepository: SessionStorage,
) : UseCase<b_2, String> {
  /**
   * The string goes straight to getSessionValue without checks or changes.
   */
  override fun execute(params: String): b_2 = stockRepository.getSessionValue(params)
}
