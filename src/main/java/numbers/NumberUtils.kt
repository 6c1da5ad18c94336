package numbers

/**
 * Helpers for boxed numbers read from LiveData, which hold null until first set.
 */
object NumberUtils {

    /** The value, or defaultValue while it is still null. */
    @JvmStatic
    fun valueOrDefault(defaultValue: Int, value: Int?): Int = value ?: defaultValue
}
