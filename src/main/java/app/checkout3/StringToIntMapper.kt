/*
 * Parses a string to Int, returning 0 for zero-length input; blank or non-numeric text throws.
 */
package app.checkout3

class StringToIntMapper private constructor() : Function1<String, Int> {
    override fun invoke(p1: String): Int {
        return when {
            p1.length > 0 -> p1.toInt()
            else -> 0
        }
    }

    companion object {
        val INSTANCE = StringToIntMapper()
    }
}
