/*
 * Submits a request keyed by the Welcome email wrapped in a UserId, and converts failures before
 * re-emitting them. A ServerErrorsException has each of its server errors mapped, in order, into a
 * ClientValidationException. API reason codes "unknownIdentifier" and "validationError" become
 * WelcomeEmailNotExistsException, the same as in the email check. Any error that is neither kind
 * is re-emitted as it is.
 */
package onboarding

import app.account2.EmailRemoteSource
import app.checkout2.UseCase
import welcome.Welcome
import welcome2.ServerErrorMapper
import welcome2.ServerErrorMessageResolver
import product.mapping.ItemMapper
import user.model.UserId
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import javax.inject.Inject

import io.reactivex.Completable

class CheckIfUidExistsUseCase @Inject constructor(
    private val welcomeRepository: EmailRemoteSource,
    private val mapper: ItemMapper,
    private val validationErrorHandler: ServerErrorMessageResolver
) : UseCase<Completable, Welcome> {

    override fun execute(params: Welcome) =
        welcomeRepository.submitRequest(UserId(params.email)).onErrorResumeNext {
            Completable.error(
                when (it) {
                    is ServerErrorsException -> {
                        // A new ServerErrorMapper is built on the injected resolver for each
                        // failure. An empty error list yields a ClientValidationException with no
                        // invalid fields.
                        val clientErrors = it.errors.asSequence()
                            .map(ServerErrorMapper(validationErrorHandler))
                            .toList()
                        AppException.ClientValidationException(invalidFields = clientErrors)
                    }

                    is ApiException -> when (it.reasonCode) {
                        "unknownIdentifier",
                        "validationError" -> {
                            // A null message becomes an empty string in both text arguments.
                            AppException.WelcomeEmailNotExistsException(it.message ?: "", it.message ?: "", it.reasonCode)
                        }
                        else -> it as AppException
                    }

                    else -> it
                }
            )
        }
}
