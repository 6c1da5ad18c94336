/*
 * Rewrites failures of a user update into app errors. ApiExceptions with an "already exists"
 * reason code become a ServerErrorsException naming the clashing field. HTTP 400 and 500 to 504
 * become errors with text from the owner's string repository. Other errors are rethrown unchanged,
 * and every branch returns a failed Completable.
 */
package app.user

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.address.error.ServerErrorsException
import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.feature.user.R
import io.reactivex.Completable
import retrofit2.HttpException

class UserErrorMapper(private val repository: UpdateUserUseCase) :
    Function1<Throwable, Completable> {
    override fun invoke(throwable: Throwable): Completable {
        // An ApiException with a null reason code falls to the ?: branch and is rethrown as is.
        return when (throwable) {
            is ApiException ->
                throwable.reasonCode?.let {
                    val message = throwable.message
                    val exception =
                        when (it) {
                            "mobileNumberAlreadyExists" -> {
                                // Each known reason yields one ServerError coded "already_exist"
                                // for its field; e.g. "homeNumberAlreadyExists" with message
                                // "Taken" gives ServerError("Taken", "already_exist",
                                // "homeNumber", "", "").
                                ServerErrorsException(throwable, listOf(
                                    ServerError(message.orEmpty(), "already_exist", "mobileNumber", "", "")))
                            }
                            "homeNumberAlreadyExists" -> {
                                ServerErrorsException(throwable, listOf(
                                    ServerError(
                                        message.orEmpty(), "already_exist", "homeNumber", "", "")))
                            }
                            "userExists" ->
                                ServerErrorsException(throwable, listOf(
                                    ServerError(message.orEmpty(), "already_exist", "uid", "", "")))
                            else -> throwable
                        }
                    Completable.error(exception)
                } ?: Completable.error(throwable)
            is HttpException -> {
                val code = throwable.code()
                val exception = when {
                    // E.g. 400 becomes an AuthorizationException and drops the HttpException; 503
                    // lies in the inclusive 500..504 range and becomes a CauseException that keeps
                    // the original as cause; 505 or 404 pass through unchanged.
                    code == 400 ->
                        AuthorizationException(
                            repository.stringRepository.getString(
                                R.string.sign_in_authorization_error))
                    code in 500..504 ->
                        AppException.CauseException(
                            repository.stringRepository.getString(
                                R.string.application_server_unavailable_error_dialog_message),
                            throwable)
                    else -> throwable
                }
                Completable.error(exception)
            }
            else -> Completable.error(throwable)
        }
    }
}
