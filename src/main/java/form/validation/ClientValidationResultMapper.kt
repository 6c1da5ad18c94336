package form.validation

import app.address.error.AppException
import validation.fields.InvalidField

class ClientValidationResultMapper(
    val fallback: () -> aw0.b_2,
) : (List<InvalidField>) -> Any {
    override fun invoke(invalidFields: List<InvalidField>): Any {
        // Any invalid field fails with one exception carrying the whole list. Fallback is called
        // only for an empty list.
        return if (invalidFields.isNotEmpty()) {
            aw0.b_2.i(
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
