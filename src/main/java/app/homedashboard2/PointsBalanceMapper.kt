/*
 * Persists the current points balance as a home dashboard carousel entry keyed "points".
 */
package app.homedashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity as OfferInfoDTO
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import io.reactivex.Completable

class PointsBalanceMapper(private val owner: PointsBalanceUseCase) : (PointsBalanceDataResponse) -> Completable {

  override fun invoke(pointsBalanceResponse: PointsBalanceDataResponse): Completable {
    // The balance is stored as its toString() text, and the persist Completable is returned
    // unchanged.
    return owner.homePageRepository.persistSelection(
      OfferInfoDTO(
        "points",
        pointsBalanceResponse.currentPointsBalance.toString(),
      ),
    )
  }
}
