/*
 * Passes when the regex is found anywhere in the trimmed string, so ^[0-9]+ accepts "12ab". The
 * pattern is compiled on every call.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class RegexFindRule(
    override val errorMessage: String,
    private val regex: String
) : Validator<Any?> {

    override fun validate(valueToValidate: Any?): Boolean {

        val trimmedValue = (valueToValidate as String?)?.trim()

        val matches = trimmedValue?.let { value -> regex.toPattern().matcher(value).find() }

        return matches.isTrue()
    }
}
