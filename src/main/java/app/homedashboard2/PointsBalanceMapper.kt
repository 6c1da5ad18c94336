package app.homedashboard2

import app.homepage.model.OfferInfoDTO
import aw0.b_2
import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse

class PointsBalanceMapper(private val owner: PointsBalanceUseCase) : (PointsBalanceDataResponse) -> b_2 {

  override fun invoke(pointsBalanceResponse: PointsBalanceDataResponse): b_2 {
    // Stores currentPointsBalance as text under "points". For example, a balance of 120 is stored
    // as "120".
    return owner.homePageRepository.updateOfferStatus(
      OfferInfoDTO(
        "points",
        pointsBalanceResponse.currentPointsBalance.toString(),
      ),
    )
  }
}
