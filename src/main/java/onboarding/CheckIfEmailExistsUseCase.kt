/*
 * Checks an email through the remote source and reshapes any failure before re-emitting it. An
 * ApiException with reason code "unknownIdentifier" or "validationError" becomes a
 * WelcomeEmailNotExistsException. Errors that are not ApiException are re-emitted unchanged.
 */
package onboarding

import app.account2.EmailRemoteSource
import app.checkout2.UseCase
import welcome.Welcome
import app.address.error.ApiException
import app.address.error.AppException

import io.reactivex.Completable

class CheckIfEmailExistsUseCase(
    private val welcomeRepository: EmailRemoteSource
) : UseCase<Completable, Welcome> {
    override fun execute(params: Welcome) =
        welcomeRepository.checkEmail(params.email).onErrorResumeNext {
            Completable.error(
                when (it) {
                    is ApiException -> when (it.reasonCode) {
                        "unknownIdentifier",
                        "validationError" -> {
                            // The message fills both text arguments, and an empty string is used
                            // when it is null. The original reason code is passed as the third
                            // argument.
                            AppException.WelcomeEmailNotExistsException(it.message ?: "", it.message ?: "", it.reasonCode)
                        }
                        else -> it as AppException
                    }

                    else -> it
                }
            )
        }
}
