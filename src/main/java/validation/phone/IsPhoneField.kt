package validation.phone

import validation.fields.InvalidField

/**
 * Whether the server reported this error on the customer's phone number, which the forms show on
 * their phone input rather than on a field looked up by name.
 */
fun InvalidField.isPhoneField(): Boolean = fieldType == "mobileNumber" || fieldType == "phoneNumber"
