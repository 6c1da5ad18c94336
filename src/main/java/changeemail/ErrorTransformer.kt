/*
 * Rewrites a failed email update into the exception types the view model's handleError recognises.
 * It returns them as a failing Completable. Server validation errors become
 * ClientValidationException, and certain ApiException reason codes get dedicated mappings.
 * Throwables of any other type pass through unchanged.
 */
package changeemail

import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.my.R
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException

import io.reactivex.Completable

class ErrorTransformer(private val useCase: SaveEmailUseCase) : Function1<Throwable, Completable> {

    override fun invoke(it: Throwable): Completable {
        var error = it

        // Each server error becomes one InvalidField, via ServerErrorMapper.
        if (error is ServerErrorsException) {
            error = useCase.validationErrorHandler.mapValidationError(error)
        } else if (error is ApiException) {
            when (error.reasonCode) {
                "retalixUpdateEmailException" -> {
                    // Message text is resolved here, so the view model can show it without further
                    // lookup.
                    error = AppException.ChangeEmailException(
                        title = useCase.stringRepository.getString(R.string.change_email_retalix_update_email_exception_title),
                        message = useCase.stringRepository.getString(R.string.change_email_retalix_update_email_exception_body),
                        reason = "retalixUpdateEmailException"
                    )
                }
                "userExists" -> {
                    // A synthetic ServerError is built with "already_exist" and "uid". It then
                    // follows the same mapping path as a server-reported duplicate email.
                    error = useCase.validationErrorHandler.mapValidationError(
                        ServerErrorsException(error, listOf(ServerError(error.message.orEmpty(), "already_exist", "uid", "", "")))
                    )
                }
                else -> error = error as AppException
            }
        }

        // The (possibly replaced) error is re-emitted, so subscribers still see a failure.
        return Completable.error(error)
    }
}
