/*
 * Persists the formatted total savings amount as a carousel entry keyed "savings".
 */
package app.homedashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity as OfferInfoDTO
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import io.reactivex.Completable

class SavingsMapper(private val owner: SavingsUseCase) : (SavingsPeriodWrapperResponse) -> Completable {

  override fun invoke(savingsResponse: SavingsPeriodWrapperResponse): Completable {
    // If data or its formatted amount is null, an empty string is stored, so the entry is still
    // written.
    return owner.homePageRepository.persistSelection(
      OfferInfoDTO(
        "savings",
        savingsResponse.data?.totalSavingsAmountFormatted ?: "",
      ),
    )
  }
}
