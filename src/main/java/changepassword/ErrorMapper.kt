/*
 * Turns a server error into an InvalidField, choosing the field name and a numeric code from the
 * error reason and taking message text from ErrorMessageResolver.
 */
package changepassword

import be.dralera.core.model.retrofit.response.ServerError
import validation.fields.InvalidField

class ErrorMapper(
    val resolver: ErrorMessageResolver
) : (ServerError) -> InvalidField {

    /**
     * "missing" maps to field "currentPassword" with 0, and "already_used" maps to "password" with
     * 3. Any other reason, including null, uses the subject as the field name with 1. A null
     * subject or reason is replaced by "" before lookup.
     */
    override fun invoke(error: ServerError): InvalidField = when (error.reason) {
        "missing" -> {
            InvalidField(
                "currentPassword",
                resolver.errorMessage(
                    error.subject ?: "",
                    error.reason
                ),
                0
            )
        }
        "already_used" -> {
            InvalidField(
                "password",
                resolver.errorMessage(
                    error.subject ?: "",
                    error.reason ?: ""
                ),
                3
            )
        }
        else -> {
            InvalidField(
                error.subject ?: "",
                resolver.errorMessage(
                    error.subject ?: "",
                    error.reason ?: ""
                ),
                1
            )
        }
    }
}
