/*
 * Passes a string that matches every pattern in patterns, or failing that, matches at least one of
 * excludePatterns, with both checks run on the trimmed value.
 */
package app.validation3

import data.Validator

class CompositeRule(
    override val errorMessage: String,
    patterns: List<String>,
    excludePatterns: List<String>
): Validator<Any?> {

    private val andRule = PatternListRule(errorMessage, patterns,"AND")
    private val orRule = PatternListRule(errorMessage, excludePatterns,"OR")

    override fun validate(valueToValidate: Any?): Boolean {
        val value = valueToValidate as String?
        return andRule.evaluate(value) || orRule.evaluate(value)
    }
}
