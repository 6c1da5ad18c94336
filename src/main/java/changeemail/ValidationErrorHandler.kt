/*
 * Picks localized messages for server validation errors and wraps mapped fields in a
 * ClientValidationException.
 */
package changeemail

import be.dralera.my.R
import app.address.error.AppException
import app.address.error.ServerErrorsException
import javax.inject.Inject
import app.platform.StringProvider

class ValidationErrorHandler @Inject constructor(private val stringRepository: StringProvider) {

    /**
     * Only the four uid/password and missing/invalid pairs have text. Any other pair,
     * "already_exist" included, yields an empty message.
     */
    fun messageFor(subject: String, reason: String?) =
        if (subject == "uid" && reason == "missing")
            stringRepository.getString(R.string.change_email_empty_email)
        else if (subject == "uid" && reason == "invalid")
            stringRepository.getString(R.string.change_email_warning)
        else if (subject == "password" && reason == "missing")
            stringRepository.getString(R.string.change_email_missed_password_error)
        else if (subject == "password" && reason == "invalid")
            stringRepository.getString(R.string.change_email_password_invalid)
        else
            ""

    /**
     * Server order is preserved in the list. The view model stops at the first field whose reason
     * code is unrecognised.
     */
    fun mapValidationError(validationException: ServerErrorsException) =
        AppException.ClientValidationException(
            invalidFields = validationException.errors.asSequence().map(ServerErrorMapper(this)).toList()
        )
}
