package app.homedashboard2

import app.homepage.model.OfferInfoDTO
import aw0.b_2
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse

class WalletBalanceMapper(private val owner: WalletBalanceUseCase) : (DigitalWalletResponse) -> b_2 {

  override fun invoke(digitalWalletResponse: DigitalWalletResponse): b_2 {
    // A null currentBalance is stored as an empty string under "abPlusWallet".
    return owner.homePageRepository.updateOfferStatus(
      OfferInfoDTO(
        "abPlusWallet",
        digitalWalletResponse.currentBalance ?: "",
      ),
    )
  }
}
