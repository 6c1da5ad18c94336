/*
 * Wraps DigitalWalletBalanceMapper as a plain function so GetDigitalWalletBalanceInfoUseCase can
 * pass it to Single.map; it returns the mapper's result and adds nothing.
 */
package app.digitalwallet.usecase

import app.digitalwallet2.DigitalWalletBalanceMapper
import digitalwallet.model.DigitalWalletBalanceInfo
import be.dralera.data.digital.wallet.model.response.DigitalWalletBalanceInfoResponse

class BalanceInfoMapFunction(private val mapper: DigitalWalletBalanceMapper) : (DigitalWalletBalanceInfoResponse) -> DigitalWalletBalanceInfo {

    override fun invoke(response: DigitalWalletBalanceInfoResponse): DigitalWalletBalanceInfo {
        return mapper.map(response)
    }
}
