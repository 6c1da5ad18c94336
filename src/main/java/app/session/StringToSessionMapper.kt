/*
 * Use case that returns the storage's completable for the session value keyed by the given string.
 */
package app.session

import app.callables.SessionStorage
import app.checkout2.UseCase
import io.reactivex.Completable

class StringToSessionMapper(
  private val stockRepository: SessionStorage,
) : UseCase<Completable, String> {
  override fun execute(params: String): Completable = stockRepository.getSessionValue(params)
}
