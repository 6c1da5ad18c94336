package app.checkout3

import io.reactivex.functions.Function

/**
 * Reads a configuration value as a flag: only "true", in any letter case, is on.
 */
object ConfigurationFlagParser : Function<String, Boolean> {

    override fun apply(value: String): Boolean = value.toBoolean()
}
