package onboarding

import app.account2.EmailRemoteSource
import app.checkout2.UseCase
import aw0.b_2
import welcome.Welcome
import app.address.error.ApiException
import app.address.error.AppException

class CheckIfEmailExistsUseCase(
    private val welcomeRepository: EmailRemoteSource
) : UseCase<b_2, Welcome> {
    /**
     * Only the error path is rewritten; a successful checkEmail result passes through as is.
     */
    override fun execute(params: Welcome) =
        welcomeRepository.checkEmail(params.email).onErrorResumeNext {
            b_2.i(
                when (it) {
                    is ApiException -> when (it.reasonCode) {
                        "unknownIdentifier",
                        "validationError" -> {
                            // A missing message becomes "" and is used for both text arguments,
                            // keeping the reasonCode.
                            AppException.WelcomeEmailNotExistsException(it.message ?: "", it.message ?: "", it.reasonCode)
                        }
                        else -> it as AppException
                    }

                    else -> it
                }
            )
        }
}
