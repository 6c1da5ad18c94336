package form.validation

import app.address.error.AppException
import validation.fields.InvalidField

class ClientValidationErrorMapper(
    val fallback: () -> aw0.x_2<Any>,
) : (List<InvalidField>) -> Any {
    override fun invoke(invalidFields: List<InvalidField>): Any {
        // Any invalid field fails with one exception carrying the whole list. Fallback is called
        // only for an empty list.
        return if (invalidFields.isNotEmpty()) {
            aw0.x_2.i<Any>(
                AppException.ClientValidationException(
                    "Client validation failed",
                    invalidFields = invalidFields,
                ),
            )
        } else {
            fallback()
        }
    }
}
