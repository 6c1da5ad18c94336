/*
 * Turns the collected invalid fields into a failing Single carrying a ClientValidationException,
 * or, when none were found, returns the Single built by fallback.
 */
package form.validation

import app.address.error.AppException
import validation.fields.InvalidField

import io.reactivex.Single

class ClientValidationErrorMapper(
    val fallback: () -> Single<Any>,
) : (List<InvalidField>) -> Any {
    override fun invoke(invalidFields: List<InvalidField>): Any {
        return if (invalidFields.isNotEmpty()) {
            Single.error<Any>(
                AppException.ClientValidationException(
                    "Client validation failed",
                    invalidFields = invalidFields,
                ),
            )
        } else {
            // fallback runs only here, so its Single is created only after validation passed.
            fallback()
        }
    }
}
