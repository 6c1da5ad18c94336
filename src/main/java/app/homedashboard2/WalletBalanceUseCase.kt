/*
 * Runs the wallet-balance refresh, gated by the carousel toggle. repository and homePageRepository
 * are public so WalletBalanceFlowFactory, its mapper and its fallback can reach them.
 */
package app.homedashboard2

import app.checkout2.UseCase
import app.home.dashboard2.DigitalWalletSummaryMapper
import app.homepage.api.HomepageDataSource
import app.network.rx.ApiOperations
import app.toggles.FeatureToggles
import javax.inject.Inject
import io.reactivex.Completable

class WalletBalanceUseCase @Inject constructor(
  val repository: ApiOperations,
  val homePageRepository: HomepageDataSource,
  val mapper: DigitalWalletSummaryMapper,
  private val featureTogglesRepository: FeatureToggles,
) : UseCase<Completable, Void?> {

  /**
   * params is never read, and the Void? type leaves null as the only argument.
   */
  override fun execute(params: Void?): Completable {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(WalletBalanceFlowFactory(this)::invoke)
  }
}
