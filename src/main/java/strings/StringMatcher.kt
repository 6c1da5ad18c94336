package strings

/**
 * Text helpers the form and dashboard code calls by these names; each one is the plain Kotlin
 * text operation of the same meaning.
 */
object StringMatcher {

    /** The two parts written one after the other, for example a country prefix and a VAT number. */
    @JvmStatic
    fun join(first: String, second: String): String = first + second

    /** The value with the prefix in front of it. */
    @JvmStatic
    fun withPrefix(prefix: String, value: String): String = prefix + value

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /**
     * Splits at every delimiter; limit 0 keeps all parts. mask only marks which arguments the
     * call site left at their defaults.
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)

    /** The first index of other at or after startIndex, or -1. mask marks the defaulted arguments. */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)
}
