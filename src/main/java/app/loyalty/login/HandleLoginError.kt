/*
 * Error handler at the end of the login chain: whatever failed, it clears the refresh token and
 * sets the login state to "unauthorized", then fails with an error chosen from the throwable. HTTP
 * 400 bodies are parsed as AuthError, and their error code picks an AuthorizationException with a
 * localized message. Server error codes become a server-unavailable CauseException. Other HTTP
 * codes go through the error mapper, and non-HTTP errors pass through as they are.
 */
package app.loyalty.login

import app.address.error.AppException
import app.address.error.AuthorizationException
import be.dralera.data.login.R
import be.dralera.data.login.model.dto.AuthError
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single
import java.net.HttpURLConnection
import retrofit2.HttpException

internal class HandleLoginError(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) :
    Function1<Throwable, Single<Pair<Boolean, FullUserData>>> {

    override fun invoke(it: Throwable): Single<Pair<Boolean, FullUserData>> {
        // Both steps run only through the chain returned at the end, token clearing first, then
        // the state reset, before the error is emitted.
        val clearToken = loyaltyLoginUseCase.tokenRepository.clearRefreshToken()
        val resetLoginState = loyaltyLoginUseCase.loginState.setLoginState("unauthorized")

        val resultError = when (it) {
            is HttpException -> it.let {
                when (it.code()) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        val errorResponse =
                            loyaltyLoginUseCase.httpErrorHandler.parseErrorBody(AuthError::class.java, it)
                        // A body that cannot be parsed, or one without an error code, falls back
                        // to the generic mapper with a null second argument.
                        if (errorResponse == null) {
                            loyaltyLoginUseCase.httpErrorHandler.mapThrowable(it, null)
                        } else {
                            val errorCode = errorResponse.errorCode
                            if (errorCode == null) {
                                loyaltyLoginUseCase.httpErrorHandler.mapThrowable(it, null)
                            } else {
                                // Example: code "invalid_grant" with description "User is
                                // disabled" gives an exception built only with reason
                                // "invalid_grant". Any other description, or any unknown code,
                                // gets the generic sign-in error text. "card_is_blocked" gets its
                                // own message and passes "card_is_blocked" as a second argument.
                                when (errorCode) {
                                    "invalid_grant" -> when (errorResponse.errorDescription) {
                                        "User is disabled" -> AuthorizationException(
                                            reason = "invalid_grant"
                                        )
                                        else -> AuthorizationException(
                                            loyaltyLoginUseCase.stringRepository.getString(
                                                R.string.sign_in_authorization_error
                                            )
                                        )
                                    }

                                    "card_is_blocked" -> AuthorizationException(
                                        loyaltyLoginUseCase.stringRepository.getString(R.string.ibiza_login_card_is_blocked_error_message),
                                        "card_is_blocked"
                                    )
                                    else -> AuthorizationException(
                                        loyaltyLoginUseCase.stringRepository.getString(
                                            R.string.sign_in_authorization_error
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // Codes 500, 501, 502, 503 and 504 all map to the server-unavailable message,
                    // keeping the HttpException as the cause.
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED,
                    HttpURLConnection.HTTP_BAD_GATEWAY,
                    HttpURLConnection.HTTP_UNAVAILABLE,
                    HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> AppException.CauseException(
                        loyaltyLoginUseCase.stringRepository.getString(
                            R.string.application_server_unavailable_error_dialog_message
                        ), it
                    )
                    else -> loyaltyLoginUseCase.httpErrorHandler.mapThrowable(it, null)
                }
            }
            else -> it
        }

        return clearToken
            .andThen(resetLoginState)
            .andThen(Single.error(resultError))
    }
}
