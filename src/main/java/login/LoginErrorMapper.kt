/*
 * Turns a login failure into an error Single carrying a translated exception. Errors that are not
 * HTTP errors go to ServerErrorTranslator.mapCartError, and HTTP errors other than 400 pass
 * through unchanged. For a 400, the use case's httpErrorHandler parses the body as an AuthError,
 * and its errorCode selects the result. With no code, the handler's general mapping applies; any
 * code yields an AuthorizationException.
 */
package login

import be.dralera.data.login.model.dto.AuthError
import be.dralera.my.R
import app.address.error.AuthorizationException
import app.loyalty.login.LoyaltyLoginUseCase
import io.reactivex.Single
import retrofit2.HttpException
import app.cart3.ServerErrorTranslator
import java.net.HttpURLConnection

class LoginErrorMapper(private val screen: LoyaltyLoginUseCase) : Function1<Throwable, Single<Nothing>> {
    override fun invoke(p1: Throwable): Single<Nothing> {
        return screen.run {
            Single.error(
                    when (p1) {
                        !is HttpException -> ServerErrorTranslator.mapCartError(p1)
                        else -> {
                            when (p1.code()) {
                                HttpURLConnection.HTTP_BAD_REQUEST -> {
                                    val authError = httpErrorHandler.parseErrorBody(
                                            AuthError::class.java,
                                            p1
                                    )
                                    when (authError?.errorCode) {
                                        // authError?.errorCode is also null when the body could
                                        // not be parsed into an AuthError at all, so that case
                                        // takes the general mapping too.
                                        null -> httpErrorHandler.mapThrowable(p1, null)
                                        "invalid_grant" -> {
                                            // Only this exact description marks a disabled
                                            // account. It sets reason "invalid_grant", which
                                            // LoginViewModel.handleError turns into the
                                            // disabled-user dialog, while every other
                                            // invalid_grant gets the generic sign-in message.
                                            if (authError?.errorDescription == "User is disabled") {
                                                AuthorizationException(reason = "invalid_grant")
                                            } else {
                                                AuthorizationException(
                                                        message = stringRepository.getString(R.string.sign_in_authorization_error)
                                                )
                                            }
                                        }
                                        else -> {
                                            AuthorizationException(
                                                    message = stringRepository.getString(R.string.sign_in_authorization_error)
                                            )
                                        }
                                    }
                                }
                                else -> p1
                            }
                        }
                    }
            )
        }
    }
}
