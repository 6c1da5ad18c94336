/*
 * Requests the wallet balance through ApiOperations and casts the response to
 * DigitalWalletBalanceInfoResponse. A success is converted with BalanceInfoMapFunction, and any
 * failure goes through BalanceErrorMapper, which either rewraps it as a wallet error or passes it
 * on. The input is ignored, so callers pass null.
 */
package app.digitalwallet.usecase

import app.checkout2.UseCase
import app.digitalwallet2.DigitalWalletBalanceMapper
import app.network.rx.ApiOperations
import digitalwallet.model.DigitalWalletBalanceInfo

import be.dralera.data.digital.wallet.model.response.DigitalWalletBalanceInfoResponse
import io.reactivex.Single
import javax.inject.Inject

class GetDigitalWalletBalanceInfoUseCase @Inject constructor(private val repository: ApiOperations,
                                                             private val balanceMapper: DigitalWalletBalanceMapper) : UseCase<Single<DigitalWalletBalanceInfo>, Void?> {

    override fun execute(input: Void?): Single<DigitalWalletBalanceInfo> {
        // loadOffers is the full wallet balance call.
        return (repository.loadOffers() as Single<DigitalWalletBalanceInfoResponse>)
                .map(BalanceInfoMapFunction(balanceMapper)::invoke)
                .onErrorResumeNext(BalanceErrorMapper(this))
    }
}
