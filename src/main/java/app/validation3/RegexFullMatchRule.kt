/*
 * Passes only when the whole trimmed string matches the regex, so [0-9]+ accepts " 12 " but
 * rejects "12ab". The one-argument constructor leaves the error message empty.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class RegexFullMatchRule (override val errorMessage: String, val regex: String): Validator<Any?> {

    constructor(regex: String): this("", regex)

    override fun validate(valueToValidate: Any?): Boolean {

        val trimmedValue = (valueToValidate as String?)?.trim()

        val matches = trimmedValue?.let { value ->

            val matcher = regex.toPattern().matcher(value)
            matcher.matches()
        }

        return matches.isTrue()
    }
}
