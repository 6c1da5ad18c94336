/*
 * Persists the free-products count from a burnable offers summary as a home dashboard carousel
 * entry keyed "freeProducts".
 */
package app.homedashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity as OfferInfoDTO
import be.dralera.data.offers.overview.data.model.response.BurnableOffersSummaryResponse
import io.reactivex.Completable

class FreeProductsCountMapper(private val owner: FreeProductsUseCase) : (BurnableOffersSummaryResponse) -> Completable {

  override fun invoke(burnableOffersSummaryResponse: BurnableOffersSummaryResponse): Completable {
    // totalCount becomes text via toString(), and the Completable from persistSelection is
    // returned as is.
    return owner.homePageRepository.persistSelection(
      OfferInfoDTO(
        "freeProducts",
        burnableOffersSummaryResponse.totalCount.toString(),
      ),
    )
  }
}
