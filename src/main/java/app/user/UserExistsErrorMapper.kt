/*
 * Turns server "already exists" failures into field-level server errors and always returns a
 * failed Completable. Because it implements (Throwable) -> Completable, it can serve as an error
 * function in an Rx chain.
 */
package app.user

import app.address.error.ApiException
import app.address.error.ServerErrorsException
import be.dralera.core.model.retrofit.response.ServerError
import io.reactivex.Completable

class UserExistsErrorMapper(
    private val errorHandler: UpdateGuestUserUseCase
) : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        // Known "already exists" reason codes become field errors; anything else is passed through.
        val mapped: Throwable = if (error is ApiException) {
            // Example: the reason code "homeNumberAlreadyExists" yields a ServerErrorsException
            // that wraps the original error and holds one ServerError naming "homeNumber". A null
            // message becomes an empty string.
            when (error.reasonCode) {
                "userExists" -> ServerErrorsException(
                    error, listOf(
                        ServerError(error.message ?: "", "already_exist", "uid", "", "")
                    )
                )
                "mobileNumberAlreadyExists" -> ServerErrorsException(error, listOf(
                    ServerError(error.message ?: "", "already_exist", "mobileNumber", "", "")
                ))
                "homeNumberAlreadyExists" -> ServerErrorsException(error, listOf(
                    ServerError(error.message ?: "", "already_exist", "homeNumber", "", "")
                ))
                else -> error
            }
        } else error
        return Completable.error(mapped)
    }
}
