/*
 * Runs the total-savings refresh, gated by the carousel toggle, through a fresh SavingsFlowFactory
 * on each call.
 */
package app.homedashboard2

import app.checkout2.UseCase
import app.home.dashboard2.SavingsSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Completable

class SavingsUseCase @Inject constructor(
  val homePageRepository: HomepageDataSource,
  val mapper: SavingsSummaryMapper,
  private val featureTogglesRepository: FeatureToggles,
) : UseCase<Completable, Void?> {

  /**
   * params is never read, and the Void? type leaves null as the only value to pass.
   */
  override fun execute(params: Void?): Completable {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(SavingsFlowFactory(this)::invoke)
  }
}
