/*
 * Checks a string against a list of regex patterns, combined either by an AND/OR keyword or by a
 * caller-supplied predicate. The constructor that is used fixes the mode, and evaluate switches on
 * it. The validate method only casts to String and delegates, while CompositeRule calls evaluate
 * directly.
 */
package app.validation3

import app.misc.isTrue
import data.Validator
import java.util.regex.Pattern

class PatternListRule : Validator<Any?> {
    override val errorMessage: String
    private val patterns: List<Pattern>
    private val precondition: Any?
    // 0: precondition is "AND" or "OR" over the patterns; 1: precondition is a predicate
    private val mode: Int

    constructor(
        errorMessage: String,
        patterns: List<String>,
        precondition: String?
    ) : super() {
        mode = 0
        this.errorMessage = errorMessage
        this.precondition = precondition
        // Patterns are compiled once at construction, not on each check.
        this.patterns = patterns.map { it ->
            it.toPattern()
        }
    }

    /**
     * Resolves to the predicate constructor, so mode becomes 1 and the error message is empty.
     */
    constructor(
        patterns: List<String>,
        precondition: (String) -> Boolean
    ) : this(
        errorMessage = "",
        patterns = patterns,
        precondition = precondition
    )

    constructor(
        errorMessage: String,
        patterns: List<String>,
        precondition: (String) -> Boolean
    ) : super() {
        mode = 1
        this.errorMessage = errorMessage
        this.precondition = precondition
        this.patterns = patterns.map { it ->
            it.toPattern()
        }
    }

    override fun validate(valueToValidate: Any?): Boolean {
        return evaluate(valueToValidate as String?)
    }

    fun evaluate(valueToValidate: String?): Boolean {
        // In mode 1 the predicate runs first, and the patterns are tried only if it accepts the
        // value.
        val result = when (mode) {
            // Matches the trimmed value. Any keyword other than AND or OR fails, and with no
            // patterns AND passes while OR fails.
            0 -> valueToValidate?.trim()?.let { value ->
                when (precondition as String?) {
                    "AND" -> patterns.all { it.matcher(value).matches() }
                    "OR" -> patterns.any { it.matcher(value).matches() }
                    else -> false
                }
            }
            else -> {
                // the untrimmed value is what gets checked here
                valueToValidate?.trim()?.let { _ ->
                    (precondition as (String) -> Boolean).invoke(valueToValidate) && patterns.all { pattern ->
                        pattern.matcher(valueToValidate).matches()
                    }
                }
            }
        }

        return result.isTrue()
    }
}
