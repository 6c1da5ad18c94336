package home2

/**
 * Reads a configuration value as a flag: only "true" (in any case) is true; an empty or missing
 * value is false.
 */
object AddressFlagMapper : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.trim().equals("true", ignoreCase = true)
}
