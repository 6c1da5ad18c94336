package loyalty2

import app.platform.StringProvider
import app.address.error.ServerErrorsException
import errors.AppError
import javax.inject.Inject

class ValidationExceptionMapper @Inject constructor(
    val stringRepository: StringProvider
) {
    /**
     * Each server error maps to one field in the same order. No errors gives an empty list.
     */
    fun mapValidationException(validationException: ServerErrorsException) =
        AppError.ClientValidationException(
            errors = validationException.errors.asSequence()
                .map(ServerErrorToErrorMapper(this)).toList()
        )


}
