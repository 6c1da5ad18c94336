package app.homedashboard2

import io.reactivex.Completable


class SavingsFlowFactory(
  private val owner: SavingsUseCase,
) : (Boolean) -> Completable {

  override fun invoke(isHomeDashboardEnabled: Boolean): Completable {
    // With the flag off, no savings are loaded and Completable.complete() is returned.
    return if (isHomeDashboardEnabled) {
      owner.homePageRepository.loadTotalSavings()
        .flatMapCompletable(SavingsMapper(owner)::invoke)
        .onErrorResumeNext(SavingsErrorFallback(owner)::invoke)
    } else {
      Completable.complete()
    }
  }
}
