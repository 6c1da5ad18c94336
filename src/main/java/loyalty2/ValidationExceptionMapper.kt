/*
 * Converts a server-errors exception into a client validation exception. Its invalid fields come
 * from passing each server error, in order, through ServerErrorToErrorMapper.
 */
package loyalty2

import app.platform.StringProvider
import app.address.error.ServerErrorsException
import app.address.error.AppException as AppError
import javax.inject.Inject

class ValidationExceptionMapper @Inject constructor(
    val stringRepository: StringProvider
) {
    /**
     * A new mapper is built on each call and shares this class's string provider.
     */
    fun mapValidationException(validationException: ServerErrorsException) =
        AppError.ClientValidationException(
            invalidFields = validationException.errors.asSequence()
                .map(ServerErrorToErrorMapper(this)).toList()
        )


}
