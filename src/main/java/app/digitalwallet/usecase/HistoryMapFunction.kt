/*
 * Adapts DigitalWalletHistoryMapper to a function type so GetDigitalWalletHistoryUseCase can hand
 * it to Single.map.
 */
package app.digitalwallet.usecase

import app.digitalwallet2.DigitalWalletHistoryMapper
import listitem.ListItem2
import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse

class HistoryMapFunction(private val mapper: DigitalWalletHistoryMapper) : (DigitalWalletHistoryResponse) -> List<ListItem2> {

    override fun invoke(response: DigitalWalletHistoryResponse): List<ListItem2> {
        return mapper.map(response)
    }
}
