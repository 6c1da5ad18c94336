/*
 * Passes a value when at least one wrapped string validator accepts it, and an empty rule list
 * always fails; the value is cast to String first.
 */
package app.validation3

import data.Validator

class AnyOfRule(
    override val errorMessage: String,
    private val rules: List<Validator<String?>>
): Validator<Any?> {

    override fun validate(valueToValidate: Any?): Boolean {
        val value = valueToValidate as String?
        return if (rules.isEmpty()) { false } else {
            rules.any { it.validate(value) }
        }
    }
}
