/*
 * Requires a non-empty trimmed string unless allowBlank is set. With allowBlank every value passes
 * before the String cast, and isValid reports just that flag.
 */
package app.validation3

import app.misc.isTrue
import data.Validator
import validation.fields.Validatable

class RequiredRule(
    override val errorMessage: String,
    private val allowBlank: Boolean
) : Validator<Any?>, Validatable  {

    override fun isValid(): Boolean {
        return allowBlank
    }

    override fun validate(valueToValidate: Any?): Boolean {

        if (allowBlank) { return true }

        val trimmedValue = (valueToValidate as String?)?.trim()

        return (trimmedValue?.isNotEmpty()).isTrue()
    }

}
