/*
 * Invalid-field callback that accepts a field and does nothing.
 */
package form.validation

import validation.fields.InvalidField

object IgnoreValidationError : (InvalidField) -> Unit {
    override fun invoke(p1: InvalidField) {
        // no op
    }
}
