/*
 * Runs the selviVik summary refresh for one cart, gated by the carousel toggle. SelmeTroRepository
 * supplies the summary, SelviVikSummaryMapper converts it and the homepage data source stores it.
 */
package app.homedashboard2

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import app.home.dashboard2.SelviVikSummaryMapper
import app.homepage.api.HomepageDataSource
import app.toggles.FeatureToggles
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject
import io.reactivex.Completable

class SelviVikUseCase @Inject constructor(
  val repository: SelmeTroRepository,
  val homePageRepository: HomepageDataSource,
  val mapper: SelviVikSummaryMapper,
  private val featureTogglesRepository: FeatureToggles,
) : UseCase<Completable, UserCart> {

  /**
   * Each call builds a new SelviVikFlowFactory bound to params.
   */
  override fun execute(params: UserCart): Completable {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(SelviVikFlowFactory(this, params)::invoke)
  }
}
