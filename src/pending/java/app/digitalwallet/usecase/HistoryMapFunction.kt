package app.digitalwallet.usecase

import app.digitalwallet2.DigitalWalletHistoryMapper
import be.dralera.data.digital.wallet.model.dto.DigitalWalletHistory
import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse

/**
 * Wraps the mapper as a function object for map. It returns the mapper's list of history items
 * unchanged.
 */
class HistoryMapFunction(private val mapper: DigitalWalletHistoryMapper) : (DigitalWalletHistoryResponse) -> List<DigitalWalletHistory.DigitalWalletHistoryItem> {

    override fun invoke(response: DigitalWalletHistoryResponse): List<DigitalWalletHistory.DigitalWalletHistoryItem> {
        return mapper.map(response)
    }
}
