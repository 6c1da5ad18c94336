/*
 * Reads one preference from the owner's storage: kind 0 returns the employee flag, and any other
 * kind returns the language.
 */
package app.account

import java.util.Locale
import java.util.concurrent.Callable

class PrefReadCallable(val owner: UserSessionRepository, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val preferenceStorage = owner.storage
                // Returns false when no flag has been stored.
                return(preferenceStorage.getBoolean("be.dralera.core.module.cutomer_employee_flag", false))
            }
            else -> {
                val preferenceStorage = owner.storage
                // When no language is stored, the device locale's language code is used instead,
                // e.g. "fr" for a French locale.
                val language = Locale.getDefault().language
                return(preferenceStorage.getString("be.dralera.my.language", language))
            }
        }
    }
}
