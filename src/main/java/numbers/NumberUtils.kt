package numbers

/**
 * Helpers for boxed numbers read from LiveData, which hold null until first set.
 */
object NumberUtils {

    /** The value, or defaultValue while it is still null. */
    @JvmStatic
    fun valueOrDefault(defaultValue: Int, value: Int?): Int = value ?: defaultValue

    /** The whole number written in text, or defaultValue when text is null or not a number. */
    @JvmStatic
    fun parseOrDefault(defaultValue: Int, text: String?): Int = text?.toIntOrNull() ?: defaultValue
}
