package app.homedashboard2

import aw0.b_2
import kw0.g_2

class SavingsFlowFactory(
  private val owner: SavingsUseCase,
) : (Boolean) -> b_2 {

  override fun invoke(isHomeDashboardEnabled: Boolean): b_2 {
    // With the flag off, no savings are loaded and g_2.d is returned.
    return if (isHomeDashboardEnabled) {
      owner.homePageRepository.loadTotalSavings()
        .flatMapCompletable(SavingsMapper(owner)::invoke)
        .onErrorResumeNext(SavingsErrorFallback(owner)::invoke)
    } else {
      g_2.d
    }
  }
}
