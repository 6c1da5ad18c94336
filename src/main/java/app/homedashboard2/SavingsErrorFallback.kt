/*
 * Replaces any savings failure with getOfferList("savings") and discards the Throwable.
 */
package app.homedashboard2

import io.reactivex.Completable

class SavingsErrorFallback(private val owner: SavingsUseCase) : (Throwable) -> Completable {
  override fun invoke(it: Throwable): Completable {
    return owner.homePageRepository.getOfferList("savings")
  }
}
