/*
 * Turns a server validation failure for the address form into a client validation exception that
 * carries one localized message for each reported error. Each server error's subject and reason
 * are read as strings, with null becoming empty, and looked up in a fixed table of subject and
 * reason pairs. The message comes from one of two string providers that subclasses supply. The
 * output keeps the order and count of the server errors, including errors that match no pair.
 */
package a9

import be.dralera.feature.address.R
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.platform.StringProvider
import validation.fields.InvalidField

/**
 * Subject keys compared against the server error's subject; the server text must match exactly,
 * letter case included.
 */
private const val SUBJECT_BOX = "box"

private const val SUBJECT_LIFT = "liftAvailable"

private const val SUBJECT_POSTCODE = "postalCode"

private const val SUBJECT_FNAME = "firstName"

private const val SUBJECT_LNAME = "lastName"

private const val SUBJECT_ALIAS = "addressNickName"

private const val SUBJECT_COMP = "companyName"

private const val SUBJECT_LINE1 = "streetName"

private const val SUBJECT_LINE2 = "houseNumberName"

private const val SUBJECT_CITY = "town"

private const val SUBJECT_LINE_NOTES = "deliveryInstructions"

private const val SUBJECT_SHIPPING_ADDRESS = "shippingAddress"

/**
 * Only these two reason values are ever matched; any other reason falls through to an empty
 * message.
 */
private const val REASON_INVALID = "invalid"

private const val REASON_MISSING = "missing"

/**
 * Mapper used to map description of all the fields from the address section.
 */
abstract class AddressErrorMapper {

    /**
     * Supplies every message other than the box and lift ones.
     */
    protected abstract val stringRepository: StringProvider

    // Resolves the messages for the box and lift fields.
    protected abstract val secondaryStringRepository: StringProvider

    /**
     * Maps each server error to exactly one InvalidField, so three errors yield three fields even
     * when some have no known message. An empty error list yields an exception with an empty field
     * list.
     */
    fun mapToErrorMessages(
        exception: ServerErrorsException
    ): AppException.ClientValidationException {
        val invalidFields = exception.errors
            .asSequence()
            .map { serverError ->
                val subject = serverError.subject.orEmpty()
                // The same subject string is passed both as the field type and as the key for the
                // message lookup.
                val subjectString = serverError.subject.orEmpty()
                val reasonString = serverError.reason.orEmpty()

                invokeError(subject, subjectString, reasonString)
            }
            .toList()

        return AppException.ClientValidationException(invalidFields = invalidFields)
    }

    /**
     * Builds the field for one error: fieldType is the raw subject, reason is always -1, and the
     * message comes from the first branch whose subject and reason both equal the constants
     * exactly. For example, subject "postalCode" with reason "invalid" gives the postcode-invalid
     * text, while "postalCode" with "tooLong" matches nothing and gets an empty message.
     */
    private fun invokeError(
        subject: String,
        subjectString: String,
        reasonString: String,
    ) = InvalidField(
        fieldType = subject,
        reason = -1,
        errorMessage =
        if (subjectString == SUBJECT_BOX && reasonString == REASON_INVALID) {
            // Box and lift errors are resolved through the secondary provider, and each matches
            // only one reason: "invalid" for box and "missing" for lift.
            secondaryStringRepository.getString(
                R.string.manage_address_box_invalid_error,
            )
        } else if (subjectString == SUBJECT_LIFT && reasonString == REASON_MISSING) {
            secondaryStringRepository.getString(
                R.string.manage_address_elevator_missing_error,
            )
        } else if (subjectString == SUBJECT_POSTCODE && reasonString == REASON_MISSING) {
            // From here on all messages come from stringRepository. The postcode, name, street,
            // house number and town fields have both a missing and an invalid message, while
            // nickname and company name match only on "invalid".
            stringRepository.getString(
                R.string.manage_address_postcode_missing_error,
            )
        } else if (subjectString == SUBJECT_POSTCODE && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_postcode_invalid_error,
            )
        } else if (subjectString == SUBJECT_FNAME && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_first_name_missing_error,
            )
        } else if (subjectString == SUBJECT_FNAME && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_first_name_invalid_error,
            )
        } else if (subjectString == SUBJECT_LNAME && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_last_name_missing_error,
            )
        } else if (subjectString == SUBJECT_LNAME && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_last_name_invalid_error,
            )
        } else if (subjectString == SUBJECT_ALIAS && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_nickname_invalid_error,
            )
        } else if (subjectString == SUBJECT_COMP && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_company_name_invalid_error,
            )
        } else if (subjectString == SUBJECT_LINE1 && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_street_name_missing_error,
            )
        } else if (subjectString == SUBJECT_LINE1 && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_street_name_invalid_error,
            )
        } else if (subjectString == SUBJECT_LINE2 && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_street_number_missing_error,
            )
        } else if (subjectString == SUBJECT_LINE2 && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_street_number_invalid_error,
            )
        } else if (subjectString == SUBJECT_CITY && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_town_missing_error,
            )
        } else if (subjectString == SUBJECT_CITY && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_town_invalid_error,
            )
        } else if (subjectString == SUBJECT_LINE_NOTES && reasonString == REASON_MISSING) {
            stringRepository.getString(
                R.string.manage_address_delivery_instructions_missing_error,
            )
        } else if (subjectString == SUBJECT_LINE_NOTES && reasonString == REASON_INVALID) {
            stringRepository.getString(
                R.string.manage_address_delivery_instructions_missing_error,
            )
        } else if (subjectString == SUBJECT_SHIPPING_ADDRESS && reasonString == REASON_INVALID) {
            // A shippingAddress subject with reason "invalid" maps to the not-covered warning text
            // rather than to a per-field error text.
            stringRepository.getString(
                R.string.manage_address_address_not_covered_warning_message,
            )
        } else {
            ""
        }
    )
}
