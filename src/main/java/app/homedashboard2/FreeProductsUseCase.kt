/*
 * Runs the free-products refresh for one cart, where the carousel toggle decides whether
 * FreeProductsFlowFactory fetches active offers and persists their count. The repositories are
 * public so the factory, mapper and fallback built around this instance can reach them.
 */
package app.homedashboard2

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import app.home.dashboard2.BurnableOffersSummaryMapper
import app.offers.repository.OffersRepository
import app.toggles.FeatureToggles
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject
import io.reactivex.Completable

class FreeProductsUseCase @Inject constructor(
  val repository: OffersRepository,
  val homePageRepository: HomepageDataSource,
  val mapper: BurnableOffersSummaryMapper,
  internal val featureTogglesRepository: FeatureToggles,
) : UseCase<Completable, UserCart> {

  override fun execute(params: UserCart): Completable {
    return featureTogglesRepository.mobileDashboardCarouselEnabled()
      .flatMapCompletable(FreeProductsFlowFactory(this, params)::invoke)
  }
}
