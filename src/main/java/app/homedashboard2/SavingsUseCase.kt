package app.homedashboard2

import app.checkout2.UseCase
import app.home.dashboard2.SavingsSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles
import aw0.b_2
import javax.inject.Inject

class SavingsUseCase @Inject constructor(
  val homePageRepository: HomepageDataSource,
  val mapper: SavingsSummaryMapper,
  private val featureTogglesRepository: FeatureToggles,
) : UseCase<Void, b_2> {

  /**
   * params is never read and may be null. Only the carousel toggle decides whether savings are
   * loaded.
   */
  override fun execute(params: Void?): b_2 {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(SavingsFlowFactory(this)::invoke)
  }
}
