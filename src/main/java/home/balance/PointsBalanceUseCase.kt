/*
 * Fetches the points balance for a cart, publishes it through burnPoints as an "earnedPoints"
 * entity, and deactivates that same entry if any step fails.
 */
package home.balance

import io.reactivex.Completable
import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.homepage.api.HomepageDataSource
import be.dralera.core.model.dto.cart.UserCart
import app.checkout2.UseCase
import ibiza.home.carousel.PointsBalanceMapper
import javax.inject.Inject

class PointsBalanceUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val pointsBalanceMapper: PointsBalanceMapper
) : UseCase<Completable, UserCart> {

    override fun execute(params: UserCart): Completable =
        homePageRepository
            .getPointsBalance(params)
            .flatMapCompletable {
                // The balance is stored as text in the entity, so a balance of 250 becomes "250".
                // The body is empty, and subtype and discount are null.
                val cmsEntity = CmsIbizaHeroCarouselEntity(
                    "earnedPoints",
                    it.currentPointsBalance.toString(),
                    body = "",
                    subtype = null,
                    discount = null
                )
                homePageRepository.burnPoints(cmsEntity)
            }
            .onErrorResumeNext {
                // Uses the same "earnedPoints" key as the entity built above, so a failure
                // deactivates the entry that the success path would have filled.
                homePageRepository.deactivateOffer("earnedPoints")
            }
}
