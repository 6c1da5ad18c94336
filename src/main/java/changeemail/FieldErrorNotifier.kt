/*
 * Receives an invalid field that has no inline error slot on the form.
 */
package changeemail

import validation.fields.InvalidField

interface FieldErrorNotifier {

    fun onFieldError(invalidField: InvalidField)
}
