/*
 * Holds a code with its string value, and equality compares both.
 */
package jallalin

data class JallaLinItem(
    val code: String,
    val value: String
)
