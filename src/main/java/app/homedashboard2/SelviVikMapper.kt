package app.homedashboard2

import aw0.b_2
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse

class SelviVikMapper(private val owner: SelviVikUseCase) : (SelviVikSummaryResponse) -> b_2 {

  override fun invoke(selviVikSummaryResponse: SelviVikSummaryResponse): b_2 {
    // The stored key and value both come from owner.mapper, not from literals here.
    return owner.homePageRepository.updateOfferStatus(owner.mapper.map(selviVikSummaryResponse))
  }
}
