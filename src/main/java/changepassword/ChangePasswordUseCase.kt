/*
 * Runs the password update call and reshapes its failure so the screen can show it under a field.
 * An ApiException whose reason code is one of three known values becomes a server error on the
 * password field, and a server error is then turned into a field-validation exception through
 * ErrorMapper. Failures that are not ApiException are re-emitted as they are, and success passes
 * through untouched.
 */
package changepassword

import app.account.UserUpdateApi
import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest
import app.address.error.ApiException
import app.address.error.AppException.ClientValidationException as InvalidFieldsException
import app.address.error.ServerErrorsException
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

/**
 * validationErrorHandler is used only to build the ErrorMapper that converts each server error
 * into an invalid field.
 */
class ChangePasswordUseCase @Inject constructor(private val userRepository: UserUpdateApi, private val validationErrorHandler: ErrorMessageResolver) : UseCase<Completable, UpdatePasswordRequest> {


    /**
     * Nothing is thrown directly: every failure, converted or not, reaches the subscriber through
     * Completable.error.
     */
    override fun execute(params: UpdatePasswordRequest): Completable {
        return userRepository.updatePassword(params)
                .onErrorResumeNext { throwable ->
                    // Known reason codes become field errors on the password field
                    Completable.error(when (throwable) {
                        is ApiException ->

                            (throwable.reasonCode
                                    ?.run {
                                        // Each known code yields one ServerError on "password"
                                        // whose second value is "invalid", "missing" or
                                        // "already_used". For example, "userPwMismatch" with a
                                        // null message gives ServerError("", "missing",
                                        // "password", "", ""). An unlisted code or a null
                                        // reasonCode keeps the original throwable.
                                        when (this) {
                                            "pwRuleViolation" -> ServerErrorsException(throwable, listOf(
                                                    ServerError(throwable.message ?: "", "invalid", "password", "", "")))
                                            "userPwMismatch" -> ServerErrorsException(throwable, listOf(
                                                    ServerError(throwable.message ?: "", "missing", "password", "", "")))
                                            "passwordWasAlreadyUsed" -> ServerErrorsException(
                                                    throwable,
                                                    listOf(ServerError(throwable.message ?: "",
                                                            "already_used", "password", "", "")))
                                            else -> throwable
                                        }
                                    }
                                    ?: throwable).let {
                                // ErrorMapper converts the server errors, so the view model
                                // can show each one under its field.
                                when (it) {
                                    is ServerErrorsException -> InvalidFieldsException(invalidFields = it.errors.asSequence()
                                            .map(ErrorMapper(validationErrorHandler))
                                            .toList())
                                    else -> it
                                }
                            }

                        else -> throwable
                    })
                }
    }
}
