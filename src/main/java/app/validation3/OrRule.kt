/*
 * Wraps a validator so that alwaysPass short-circuits to true; otherwise the wrapped rule decides,
 * and its error message is reused.
 */
package app.validation3

import data.Validator

class OrRule<T>(
    private val alwaysPass: Boolean,
    private val rule: Validator<T>
): Validator<T> {

    override val errorMessage: String
        get() { return rule.errorMessage }

    override fun validate(argToValidate: T) = alwaysPass || rule.validate(argToValidate)

}
