/*
 * Runs the points-balance refresh for one cart, gated by the mobile dashboard carousel toggle. The
 * fields are public so PointsBalanceFlowFactory, its mapper and its fallback can reach the
 * homepage data source.
 */
package app.homedashboard2

import app.checkout2.UseCase
import app.home.dashboard2.PointsBalanceSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject
import io.reactivex.Completable

class PointsBalanceUseCase @Inject constructor(
  val homePageRepository: HomepageDataSource,
  val mapper: PointsBalanceSummaryMapper,
  internal val featureTogglesRepository: FeatureToggles,
) : UseCase<Completable, UserCart> {

  override fun execute(params: UserCart): Completable {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(PointsBalanceFlowFactory(this, params)::invoke)
  }
}
