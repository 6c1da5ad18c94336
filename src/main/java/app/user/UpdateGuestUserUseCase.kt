/*
 * Sends the guest details to the update API, then saves the returned access token and sets the
 * pre-account guest flag to true. Because of andThen, the flag is written only after the token
 * save succeeds. Failures of the request, the save or the flag write all reach one error handler,
 * which turns ApiExceptions with reason "userExists" or "mobileNumberAlreadyExists" into
 * AppException.WelcomeEmailNotExistsException.
 */
package app.user

import app.account.UserUpdateApi
import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase
import authorization.AuthCache
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import io.reactivex.Completable
import javax.inject.Inject

class UpdateGuestUserUseCase @Inject constructor(private val userRepository: UserUpdateApi,
                                                 private val tokenRepository: AuthCache) :
    UseCase<Completable, GuestUserInfoRequest> {
    override fun execute(parameter: GuestUserInfoRequest): Completable =
        userRepository
            .updateGuest(parameter)
            .flatMapCompletable { loginResponse ->
                tokenRepository
                    .saveAccessToken(loginResponse.accessToken)
                    .andThen(tokenRepository.setPreAccountGuest(true))
            }
            .onErrorResumeNext { throwable ->
                var error = throwable
                if (error is ApiException) {
                    when (val reasonCode = error.reasonCode) {
                        "userExists", "mobileNumberAlreadyExists" -> {
                            // A null message becomes an empty string used for both texts; e.g.
                            // reason "userExists" with message "Taken" gives
                            // WelcomeEmailNotExistsException("Taken", "Taken", "userExists").
                            val message = error.message.orEmpty()
                            error = AppException.WelcomeEmailNotExistsException(message, message, reasonCode)
                        }
                        else -> error = throwable as AppException
                    }
                }
                // Errors that are not ApiExceptions reach here untouched and end the Completable
                // as they came.
                Completable.error(error)
            }
}
