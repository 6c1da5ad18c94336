package app.digitalwallet.usecase

import app.checkout2.UseCase
import app.digitalwallet2.DigitalWalletHistoryMapper
import app.network.rx.ApiOperations
import aw0.x_2
import be.dralera.data.digital.wallet.model.dto.DigitalWalletHistory

import javax.inject.Inject

class GetDigitalWalletHistoryUseCase @Inject constructor(private val repository: ApiOperations,
                                                         private val historyMapper: DigitalWalletHistoryMapper) : UseCase<x_2<List<DigitalWalletHistory.DigitalWalletHistoryItem>>, Void?> {

    /**
     * Loads through loadCart, maps the response to history items and sends failures through
     * HistoryErrorMapper.
     */
    override fun execute(input: Void?): x_2<List<DigitalWalletHistory.DigitalWalletHistoryItem>> {
        return repository.loadCart()
                .map(HistoryMapFunction(historyMapper))
                .onErrorResumeNext(HistoryErrorMapper(this))
    }
}
