package app.homedashboard2

import aw0.b_2

class WalletBalanceErrorFallback(private val owner: WalletBalanceUseCase) : (Throwable) -> b_2 {
  override fun invoke(it: Throwable): b_2 {
    // The error is ignored, and every failure ends in activateOffer("abPlusWallet").
    return owner.homePageRepository.activateOffer("abPlusWallet")
  }
}
