/*
 * Loads the digital wallet and turns its current balance into a formatted display string. Errors
 * pass through unchanged, with one exception: a ServerGenericException caused by an HTTP 403 is
 * replaced by a DigitalWalletsException carrying "customerNotIbizaMember".
 */
package app.loyalty10

import app.address.error.AppException
import app.address.error.ServerGenericException
import app.checkout2.UseCase
import app.network.rx.ApiOperations
import app.platform.StringProvider
import be.dralera.data.digital.wallet.model.response.DigitalWalletResponse
import be.dralera.feature.ibiza.fenvorix.R
import io.reactivex.Single
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

class DigitalWalletUseCase @Inject constructor(
    private val digitalWalletRepository: ApiOperations,
    private val stringRepository: StringProvider,
) : UseCase<Single<String>, Void?> {

    override fun execute(params: Void?): Single<String> {
        return (digitalWalletRepository.loadRecipes() as Single<DigitalWalletResponse>)
            .map {
                // A null balance yields an empty string, so the Single still succeeds.
                it.currentBalance?.let { balance ->
                    stringRepository.getFormattedString(
                        R.string.my_plus_card_wallet_available_android,
                        balance
                    )
                } ?: ""
            }
            .onErrorResumeNext {
                when (it) {
                    is ServerGenericException -> {
                        when (val exceptionCause = it.cause) {
                            is HttpException -> {
                                // Only status 403 is translated; any other HTTP code, a non-HTTP
                                // cause or a null cause re-emits the original exception.
                                if (exceptionCause.code() == HttpURLConnection.HTTP_FORBIDDEN)
                                    Single.error(AppException.DigitalWalletsException("customerNotIbizaMember"))
                                else Single.error(it)
                            }

                            else -> Single.error(it)
                        }
                    }

                    else -> Single.error(it)
                }
            }
    }
}
