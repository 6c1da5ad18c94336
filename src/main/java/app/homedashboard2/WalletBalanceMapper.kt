/*
 * Persists the wallet's current balance text as a carousel entry keyed "abPlusWallet".
 */
package app.homedashboard2

import app.cms.entity.CmsHomeDashboardCarouselEntity as OfferInfoDTO
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import io.reactivex.Completable

class WalletBalanceMapper(private val owner: WalletBalanceUseCase) : (DigitalWalletResponse) -> Completable {

  override fun invoke(digitalWalletResponse: DigitalWalletResponse): Completable {
    // A null currentBalance is stored as an empty string, so the entry is still written.
    return owner.homePageRepository.persistSelection(
      OfferInfoDTO(
        "abPlusWallet",
        digitalWalletResponse.currentBalance ?: "",
      ),
    )
  }
}
