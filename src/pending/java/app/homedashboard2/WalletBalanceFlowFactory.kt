package app.homedashboard2

import io.reactivex.Completable

class WalletBalanceFlowFactory(private val owner: WalletBalanceUseCase) : (Boolean) -> Completable {

  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, nothing is loaded and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      owner.repository.loadRecipes()
        .flatMapCompletable(WalletBalanceMapper(owner)::invoke)
        .onErrorResumeNext(WalletBalanceErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
