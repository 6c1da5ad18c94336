/*
 * Turns the carousel flag into the wallet work: a DigitalWalletResponse is loaded and persisted by
 * WalletBalanceMapper, with failures going to WalletBalanceErrorFallback.
 */
package app.homedashboard2

import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import io.reactivex.Completable
import io.reactivex.Single

class WalletBalanceFlowFactory(private val owner: WalletBalanceUseCase) : (Boolean) -> Completable {

  /**
   * loadRecipes() is cast to Single<DigitalWalletResponse>, which checks only Single at runtime.
   */
  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, nothing is loaded and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      (owner.repository.loadRecipes() as Single<DigitalWalletResponse>)
        .flatMapCompletable(WalletBalanceMapper(owner)::invoke)
        .onErrorResumeNext(WalletBalanceErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
