/*
 * Maps a failure of the wallet history request to an error Single, using the same rules as the
 * balance error mapper. An HTTP 403 behind a ServerGenericException and three listed ApiException
 * reason codes become AppException.DigitalWalletsException, and everything else propagates
 * unchanged. As the onErrorResumeNext handler of GetDigitalWalletHistoryUseCase it always re-emits
 * an error, so the history list is never replaced by a fallback.
 */
package app.digitalwallet.usecase

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import listitem.ListItem2
import io.reactivex.Single
import retrofit2.HttpException

class HistoryErrorMapper(private val owner: GetDigitalWalletHistoryUseCase) : (Throwable) -> Single<List<ListItem2>> {

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(it: Throwable): Single<List<ListItem2>> {
        val raise = with(owner){
            return@with when (it) {
                is ServerGenericException -> {
                    if (it.cause is HttpException) {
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
                    // An ApiException with an unlisted reason code is passed through as is.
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
