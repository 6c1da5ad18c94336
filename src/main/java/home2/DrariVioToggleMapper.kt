package home2

/**
 * Reads the coupon book config value as a flag: only "true" (any case) turns it on, so the empty
 * string that ConfigurationLoader gives for a failed or missing setting means off.
 */
object DrariVioToggleMapper : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.toBoolean()
}
