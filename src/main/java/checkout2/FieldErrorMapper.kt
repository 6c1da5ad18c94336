/*
 * Converts a server FieldError into an InvalidField with the same field name and message, passing
 * -1 as the third argument.
 */
package checkout2

import be.dralera.core.model.retrofit.response.FieldError
import validation.fields.InvalidField

object FieldErrorMapper : (FieldError) -> InvalidField {
    override fun invoke(fieldError: FieldError): InvalidField {
        return InvalidField(fieldError.field, fieldError.message, -1)
    }
}
