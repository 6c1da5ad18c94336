package app.digitalwallet.usecase

import app.checkout2.UseCase
import app.digitalwallet2.DigitalWalletHistoryMapper
import app.network.rx.ApiOperations
import be.dralera.data.digital.wallet.model.dto.DigitalWalletHistory

import io.reactivex.Single
import javax.inject.Inject

class GetDigitalWalletHistoryUseCase @Inject constructor(private val repository: ApiOperations,
                                                         private val historyMapper: DigitalWalletHistoryMapper) : UseCase<Single<List<DigitalWalletHistory.DigitalWalletHistoryItem>>, Void?> {

    /**
     * Loads through loadCart, maps the response to history items and sends failures through
     * HistoryErrorMapper.
     */
    override fun execute(input: Void?): Single<List<DigitalWalletHistory.DigitalWalletHistoryItem>> {
        return repository.loadCart()
                .map(HistoryMapFunction(historyMapper)::invoke)
                .onErrorResumeNext(HistoryErrorMapper(this))
    }
}
