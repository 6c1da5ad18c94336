/*
 * Value holding an invalid field's type, its error message and a numeric reason.
 */
package validation.fields

data class InvalidField(val fieldType: String, val errorMessage: String, val reason: Int)
