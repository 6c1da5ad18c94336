package app.password

import app.account.UserUpdateApi
import app.address.error.ApiException
import app.address.error.AppException.ClientValidationException
import app.address.error.ServerErrorsException
import app.checkout2.UseCase
import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.feature.user.model.retrofit.request.creadentials.ResetPasswordViaMobileRequest
import javax.inject.Inject
import validation.fields.InvalidField
import io.reactivex.Completable

/**
 * Resets a password with a reset token and maps validation errors of the new password.
 *
 * @param userRepository UserRepository used for communication with data layer.
 * @param validationErrorHandler PasswordValidationMessages mapping error related to validation of a
 * password.
 */
class ResetPasswordViaMobileUseCase @Inject constructor(
    private val userRepository: UserUpdateApi,
    private val validationErrorHandler: PasswordValidationMessages
) : UseCase<Completable, ResetPasswordViaMobileRequest> {

    /**
     * Executes reset password via mobile use case.
     *
     * @param params ResetPasswordViaMobileRequest holding the reset token and the new password.
     * @return Rx stream that completes when the password is reset.
     */
    override fun execute(params: ResetPasswordViaMobileRequest): Completable {
        // Both values are forwarded without checks.
        val token: String = params.resetPasswordToken
        val newPassword: String = params.newPassword
        // Every failure is passed on. Only a reused password is converted first.
        return userRepository.resetPassword(token, newPassword).onErrorResumeNext {
            var throwable = it
            // A reused password is reported as a validation error of the password field.
            if (it is ApiException && it.reasonCode == "passwordWasAlreadyUsed") {
                // A null message becomes an empty string.
                val alreadyUsedException =
                    ServerError(it.message.orEmpty(), "already_used", "password", "", "")
                val serverErrorsException = ServerErrorsException(
                    it,
                    listOf(alreadyUsedException)
                )
                // Each server error becomes an InvalidField. "missing" and "already_used" are
                // pinned to the password field, and any other reason keeps the error's own
                // subject.
                val clientErrors = serverErrorsException.errors
                    .asSequence()
                    .map { error ->
                        when (error.reason) {
                            "missing" -> {
                                // The reason is passed without orEmpty because this branch only
                                // runs when it equals "missing".
                                InvalidField(
                                    "password",
                                    validationErrorHandler.validationMessage(
                                        error.subject.orEmpty(),
                                        error.reason
                                    ),
                                    0
                                )
                            }

                            "already_used" -> {
                                InvalidField(
                                    "password",
                                    validationErrorHandler.validationMessage(
                                        error.subject.orEmpty(),
                                        error.reason.orEmpty()
                                    ),
                                    3
                                )
                            }

                            else -> {
                                // Here a message is only produced for subject "password" with
                                // reason "invalid". Other pairs get an empty string.
                                InvalidField(
                                    error.subject.orEmpty(),
                                    validationErrorHandler.validationMessage(
                                        error.subject.orEmpty(),
                                        error.reason.orEmpty()
                                    ),
                                    1
                                )
                            }
                        }
                    }
                    .toList()
                // Only the derived field errors are handed to ClientValidationException. The
                // original ApiException is not passed in.
                throwable = ClientValidationException(null, clientErrors)
            }
            // Any failure other than a reused password is emitted unchanged.
            Completable.error(throwable)
        }
    }
}
