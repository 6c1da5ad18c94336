/*
 * Returns value either unchanged or lower-cased with the device's default locale, depending on
 * kind.
 */
package app.account

import java.util.Locale
import java.util.concurrent.Callable

class LowerCaseCallable(val value: String, val kind: Int) : Callable<String> {
    override fun call(): String {
        // Any kind other than 0 lower-cases, so the locale matters: under a Turkish locale "I"
        // becomes a dotless "ı".
        when (kind) {
            0 -> {
                return(value)
            }
            else -> {
                val locale = Locale.getDefault()
                val lowerCase = value.lowercase(locale)
                return(lowerCase)
            }
        }
    }
}
