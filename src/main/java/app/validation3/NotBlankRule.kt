/*
 * Passes strings that still have characters after trimming, so "  " fails.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class NotBlankRule(override val errorMessage: String = "") : Validator<String?>  {

    override fun validate(valueToValidate: String?): Boolean {

        val trimmedValue = valueToValidate?.trim()

        return (trimmedValue?.isNotEmpty()).isTrue()
    }

}
