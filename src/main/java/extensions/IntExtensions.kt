package extensions

/**
 * A missing number reads as [default], zero unless given.
 */
fun Int?.orDefault(default: Int = 0): Int = this ?: default
