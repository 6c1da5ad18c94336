/*
 * Passes when alwaysValid is set or the predicate accepts the value, while isValid reports only
 * the alwaysValid flag and never runs the predicate.
 */
package app.validation3

import data.Validator
import validation.fields.Validatable

class PredicateRule<O>(
    override val errorMessage: String,
    private val alwaysValid: Boolean,
    private val predicate: (O) -> Boolean
): Validator<O>, Validatable {

    override fun isValid(): Boolean {
        return alwaysValid
    }

    override fun validate(valueToValidate: O)
            = alwaysValid || predicate.invoke(valueToValidate)
}
