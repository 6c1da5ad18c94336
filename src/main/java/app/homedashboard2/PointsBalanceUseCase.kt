package app.homedashboard2

import app.checkout2.UseCase
import app.home.dashboard2.PointsBalanceSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles
import aw0.b_2
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject

class PointsBalanceUseCase @Inject constructor(
  val homePageRepository: HomepageDataSource,
  val mapper: PointsBalanceSummaryMapper,
  private val featureTogglesRepository: FeatureToggles,
) : UseCase<UserCart, b_2> {

  /**
   * The carousel toggle is read first. The cart reaches getPointsBalance only when the toggle is
   * true.
   */
  override fun execute(params: UserCart): b_2 {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(PointsBalanceFlowFactory(this, params)::invoke)
  }
}
