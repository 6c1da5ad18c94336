/*
 * Replaces any wallet failure with getOfferList("abPlusWallet") and discards the Throwable.
 */
package app.homedashboard2

import io.reactivex.Completable

class WalletBalanceErrorFallback(private val owner: WalletBalanceUseCase) : (Throwable) -> Completable {
  override fun invoke(it: Throwable): Completable {
    return owner.homePageRepository.getOfferList("abPlusWallet")
  }
}
