/*
 * Looks up user-facing messages for server field errors and builds InvalidField values from a
 * ServerError. Only three field and error pairs have messages: password missing, password invalid
 * and mobileTelephone invalid. Every other pair maps to an empty string.
 */
package checkout2

import be.dralera.my.R
import javax.inject.Inject
import be.dralera.core.model.retrofit.response.ServerError
import validation.fields.InvalidField
import app.platform.StringProvider

class ValidationMessageMapper @Inject constructor(private val stringRepository: StringProvider) {
    /**
     * Matching is exact and case-sensitive, so ("phoneNumber", "invalid") returns "" because only
     * "mobileTelephone" is matched.
     */
    fun getFieldErrorMessage(field: String, error: String): String {
        return if (field == "password" && error == "missing") {
            stringRepository.getString(R.string.change_password_current_password_empty)
        } else
            if (field == "password" && error == "invalid") {
                stringRepository.getString(R.string.change_password_current_password_empty)
            } else
                if (field == "mobileTelephone" && error == "invalid") {
                    stringRepository.getString(R.string.sms_verification_invalid_phone_number_text)
                } else {
                    ""
                }
    }

    /**
     * The error's subject names the field and its reason picks the message, as in
     * getFieldErrorMessage; a missing subject or reason counts as empty.
     */
    fun mapServerError(error: ServerError): InvalidField {
        val field = error.subject.orEmpty()
        // Unlike InvalidFieldMapper, the subject is not renamed, so a "phoneNumber" subject gets
        // an empty message. The third InvalidField argument here is 0 rather than -1.
        return InvalidField(field, getFieldErrorMessage(field, error.reason.orEmpty()), 0)
    }
}
