/*
 * Turns one ServerError into an InvalidField from the subject, a resolved message and a number
 * chosen by the reason.
 */
package welcome2

import be.dralera.core.model.retrofit.response.ServerError
import validation.fields.InvalidField

class ServerErrorMapper(
    private val resolver: ServerErrorMessageResolver
) : Function1<ServerError, InvalidField> {

    override fun invoke(error: ServerError): InvalidField {
        // already_exist gives 2, missing gives 0, and anything else, including null, gives 1. A
        // null subject becomes empty. Example: password with invalid gives 1 and the
        // invalid-password text.
        return when (error.reason) {
            "already_exist" -> InvalidField(
                error.subject ?: "",
                resolver.resolveMessage(error.subject ?: "", error.reason),
                2,
            )

            "missing" -> InvalidField(
                error.subject ?: "",
                resolver.resolveMessage(error.subject ?: "", error.reason),
                0,
            )

            else -> InvalidField(
                error.subject ?: "",
                resolver.resolveMessage(error.subject ?: "", error.reason ?: ""),
                1,
            )
        }
    }
}
