/*
 * Turns one server validation error into an InvalidField by matching its subject and reason
 * against fixed pairs and resolving a localized message through the mapper's string provider.
 * ValidationErrorMapper creates one instance per mapping and applies it to each ServerError in the
 * list in turn.
 */
package app.di.factory2

import be.dralera.core.model.retrofit.response.ServerError
import be.dralera.feature.validation.R
import validation.fields.InvalidField

/**
 * Maps a specific server error into client error
 */
class ServerErrorToInvalidFieldMapper constructor(private val validationErrorMapper: ValidationErrorMapper) :
        (ServerError) -> InvalidField {

    override fun invoke(invalidField: ServerError): InvalidField {
        return with(validationErrorMapper.stringRepository) {
            // A null subject or reason becomes an empty string, so such errors fall through to the
            // else branch and get an empty message.
            val subject = invalidField.subject.orEmpty()
            val subject2 = invalidField.subject.orEmpty()
            val reason = invalidField.reason.orEmpty()

            // The first matching branch wins; titleCode matches on subject alone whatever the
            // reason, while every other subject needs an exact reason, so firstName with
            // already_exist yields an empty message.
            val subjectError = when {
                subject2 == "titleCode" -> getString(R.string.my_account_details_title_missed_error)
                subject2 == "firstName" && reason == "missing" -> getString(R.string.my_account_details_first_name_missed_error)
                subject2 == "firstName" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                subject2 == "lastName" && reason == "missing" -> getString(R.string.my_account_details_last_name_missed_error)
                subject2 == "lastName" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                subject2 == "dateOfBirth" && reason == "missing" -> getString(R.string.my_account_details_birthday_missed_error)
                subject2 == "dateOfBirth" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                subject2 == "mobileNumber" && reason == "missing" -> getString(R.string.my_account_details_mobile_number_missed_error)
                subject2 == "mobileNumber" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                // already_exist is recognised only for mobileNumber and homeNumber, and both map
                // to the same message.
                subject2 == "mobileNumber" && reason == "already_exist" -> getString(R.string.my_account_details_number_is_already_used)
                subject2 == "homeNumber" && reason == "missing" -> getString(R.string.my_account_details_fix_number_missed_error)
                subject2 == "homeNumber" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                subject2 == "homeNumber" && reason == "already_exist" -> getString(R.string.my_account_details_number_is_already_used)
                subject2 == "companyName" && reason == "missing" -> getString(R.string.my_account_details_company_name_missed_error)
                subject2 == "companyName" && reason == "invalid" -> getString(R.string.my_account_details_invalid_format_error)
                subject2 == "vatNumber" && reason == "missing" -> getString(R.string.my_account_details_vat_missed_error)
                subject2 == "vatNumber" && reason == "invalid" -> getString(R.string.my_account_details_vat_invalid_error)
                // Both password reasons map to the same current-password message.
                subject2 == "password" && reason == "missing" -> getString(R.string.change_password_current_password_empty)
                subject2 == "password" && reason == "invalid" -> getString(R.string.change_password_current_password_empty)

                else -> ""
            }

            // The raw subject is kept as the field key, and -1 is passed as the third argument for
            // every error.
            return InvalidField(subject, subjectError, -1)
        }

    }

}
