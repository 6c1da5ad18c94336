/*
 * Turns a failure of the wallet balance request into an error Single, replacing known failures
 * with AppException.DigitalWalletsException. A ServerGenericException whose cause is an HTTP 403
 * gets a fixed reason code, and an ApiException with one of three listed reason codes keeps its
 * own code; any other throwable is passed on unchanged. As the onErrorResumeNext handler of
 * GetDigitalWalletBalanceInfoUseCase, it never recovers with a value.
 */
package app.digitalwallet.usecase

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import digitalwallet.model.DigitalWalletBalanceInfo
import io.reactivex.Single
import retrofit2.HttpException

class BalanceErrorMapper(private val owner: GetDigitalWalletBalanceInfoUseCase) : (Throwable) -> Single<DigitalWalletBalanceInfo> {

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(it: Throwable): Single<DigitalWalletBalanceInfo> {
        val raise = with(owner){
            return@with when (it) {
                is ServerGenericException -> {
                    if (it.cause is HttpException) {
                        // Example: a 403 is rewrapped with the fixed code, while a 500 or a cause
                        // that is not an HttpException keeps the original exception.
                        val code = (it.cause as HttpException).code()
                        when (code) {
                            403 -> AppException.DigitalWalletsException("customerNotIbizaMember")
                            else -> it
                        }
                    } else {
                        it
                    }
                }
                is ApiException -> {
                    when (it.reasonCode) {
                        "abstractRetalixException" -> AppException.DigitalWalletsException(it.reasonCode)
                        "defaultRetalixException" -> AppException.DigitalWalletsException(it.reasonCode)
                        "noLinkedPrideRel" -> AppException.DigitalWalletsException(it.reasonCode)
                        else -> it
                    }
                }
                else -> {
                    it
                }
            }
        }
        return Single.error(raise)
    }
}
