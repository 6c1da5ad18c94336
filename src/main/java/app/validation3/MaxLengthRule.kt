/*
 * Passes when the trimmed string has at most maxLength characters, so "  abc " meets a limit of 3.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class MaxLengthRule(
    override val errorMessage: String,
    private val maxLength: Int
) : Validator<Any?>  {

    override fun validate(valueToValidate: Any?): Boolean {

        val trimmedValue = (valueToValidate as String?)?.trim()

        return (trimmedValue?.length?.let { it <= maxLength }).isTrue()
    }

}
