/*
 * Turns a ServerError into an InvalidField whose message comes from ValidationMessageMapper. The
 * phone subject is renamed to the form's field name, so both the field and its message lookup use
 * that name.
 */
package checkout2

import be.dralera.core.model.retrofit.response.ServerError
import validation.fields.InvalidField

class InvalidFieldMapper(private val mapper: ValidationMessageMapper) :
    (ServerError) -> InvalidField {
    override fun invoke(serverError: ServerError): InvalidField {
        // The server reports phone errors as "phoneNumber", the form field is "mobileTelephone"
        return if (serverError.subject == "phoneNumber") {
            InvalidField(
                "mobileTelephone",
                mapper.getFieldErrorMessage("mobileTelephone", serverError.reason ?: ""),
                -1
            )
        } else {
            // Other subjects keep their name. A null subject or reason becomes empty, for example
            // subject null with reason "invalid" gives field "" and message "".
            InvalidField(
                serverError.subject ?: "",
                mapper.getFieldErrorMessage(
                    serverError.subject ?: "",
                    serverError.reason ?: ""
                ), -1
            )
        }
    }
}
