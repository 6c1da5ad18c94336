/*
 * Requests the wallet history through ApiOperations, casts the response to
 * DigitalWalletHistoryResponse and turns it into list rows with HistoryMapFunction. Failures are
 * routed through HistoryErrorMapper, so subscribers see either the row list or a possibly
 * rewrapped error. The input is ignored and callers pass null.
 */
package app.digitalwallet.usecase

import app.checkout2.UseCase
import app.digitalwallet2.DigitalWalletHistoryMapper
import app.network.rx.ApiOperations
import listitem.ListItem2

import be.dralera.data.digital.wallet.model.response.DigitalWalletHistoryResponse
import io.reactivex.Single
import javax.inject.Inject

class GetDigitalWalletHistoryUseCase @Inject constructor(private val repository: ApiOperations,
                                                         private val historyMapper: DigitalWalletHistoryMapper) : UseCase<Single<List<ListItem2>>, Void?> {

    override fun execute(input: Void?): Single<List<ListItem2>> {
        // loadCart is the wallet history call.
        return (repository.loadCart() as Single<DigitalWalletHistoryResponse>)
                .map(HistoryMapFunction(historyMapper)::invoke)
                .onErrorResumeNext(HistoryErrorMapper(this))
    }
}
