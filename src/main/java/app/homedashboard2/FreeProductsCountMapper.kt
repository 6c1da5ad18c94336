package app.homedashboard2

import app.homepage.model.OfferInfoDTO
import aw0.b_2
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse

class FreeProductsCountMapper(private val owner: FreeProductsUseCase) : (BurnableOffersSummaryResponse) -> b_2 {

  /**
   * Stores totalCount as text under "freeProducts". For example, a count of 3 is stored as "3".
   */
  override fun invoke(burnableOffersSummaryResponse: BurnableOffersSummaryResponse): b_2 {
    return owner.homePageRepository.updateOfferStatus(
      OfferInfoDTO(
        "freeProducts",
        burnableOffersSummaryResponse.totalCount.toString(),
      ),
    )
  }
}
