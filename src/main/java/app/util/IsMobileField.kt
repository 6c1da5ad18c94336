package app.util

import validation.fields.InvalidField
import validation.phone.isPhoneField

/**
 * Whether a server validation error belongs on the phone input of a form.
 */
fun isMobileField(field: InvalidField): Boolean = field.isPhoneField()
