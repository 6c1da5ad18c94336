package app.homedashboard2

import aw0.b_2
import kw0.g_2

class WalletBalanceFlowFactory(private val owner: WalletBalanceUseCase) : (Boolean) -> b_2 {

  override fun invoke(isHomeDashboardEnabled: Boolean): b_2 {
    // With the flag off, nothing is loaded and g_2.d is returned.
    return if (isHomeDashboardEnabled) {
      owner.repository.loadRecipes()
        .flatMapCompletable(WalletBalanceMapper(owner)::invoke)
        .onErrorResumeNext(WalletBalanceErrorFallback(owner)::invoke)
    } else {
      g_2.d
    }
  }
}
