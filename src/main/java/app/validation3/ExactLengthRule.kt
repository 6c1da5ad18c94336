/*
 * Compares the trimmed string's length with the required length, so " ab " meets a length of 2.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class ExactLengthRule(
    override val errorMessage: String,
    private val length: Int
) : Validator<Any?>  {

    override fun validate(valueToValidate: Any?): Boolean {

        val trimmedValue = (valueToValidate as String?)?.trim()

        return (trimmedValue?.length == length).isTrue()
    }

}
