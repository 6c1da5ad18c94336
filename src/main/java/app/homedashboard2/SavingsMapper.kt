package app.homedashboard2

import app.homepage.model.OfferInfoDTO
import aw0.b_2
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse

class SavingsMapper(private val owner: SavingsUseCase) : (SavingsPeriodWrapperResponse) -> b_2 {

  override fun invoke(savingsResponse: SavingsPeriodWrapperResponse): b_2 {
    // A null data or a null formatted amount is stored as an empty string under "savings".
    return owner.homePageRepository.updateOfferStatus(
      OfferInfoDTO(
        "savings",
        savingsResponse.data?.totalSavingsAmountFormatted ?: "",
      ),
    )
  }
}
