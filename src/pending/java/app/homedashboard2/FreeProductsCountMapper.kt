package app.homedashboard2

import app.homepage.model.OfferInfoDTO
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse
import io.reactivex.Completable

class FreeProductsCountMapper(private val owner: FreeProductsUseCase) : (BurnableOffersSummaryResponse) -> Completable {

  /**
   * Stores totalCount as text under "freeProducts". For example, a count of 3 is stored as "3".
   */
  override fun invoke(burnableOffersSummaryResponse: BurnableOffersSummaryResponse): Completable {
    return owner.homePageRepository.updateOfferStatus(
      OfferInfoDTO(
        "freeProducts",
        burnableOffersSummaryResponse.totalCount.toString(),
      ),
    )
  }
}
