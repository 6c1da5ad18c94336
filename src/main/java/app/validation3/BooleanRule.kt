/*
 * Validates a checkbox value. In mode 0 a null Boolean counts as false. Other modes pass only when
 * the box is unchecked or its text is empty, and a null pair fails.
 */
package app.validation3

import data.Validator

// mode 0 checks a Boolean value; any other mode checks a (text, checked) pair
class BooleanRule(override val errorMessage: String, val mode: Int): Validator<Any?> {

    override fun validate(valueToValidate: Any?): Boolean {
        return when (mode) {
            0 -> {
                (valueToValidate as Boolean?) ?: false
            };
            else -> {
                var result = false
                val value = valueToValidate as Pair<*, *>?
                if (value != null) {
                    val isChecked = (value.second) as Boolean
                    val missingValue = (value.first) as CharSequence
                    // Example: ("", true) passes, ("abc", false) passes, ("abc", true) fails.
                    result = !isChecked || missingValue.isEmpty()
                }
                result
            };
        }
    }
}
