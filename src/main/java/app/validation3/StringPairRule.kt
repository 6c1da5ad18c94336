/*
 * Passes when both sides of the pair are equal strings, case-sensitive; through String?.equals,
 * two null sides, or a null pair, also count as equal.
 */
package app.validation3

import app.misc.isTrue
import data.Validator

class StringPairRule(override val errorMessage: String): Validator<Any?> {

    override fun validate(valueToValidate: Any?): Boolean {
        val value = valueToValidate as Pair<*, *>?
        return (value?.first as String?).equals(value?.second as String?, false).isTrue()
    }
}
