/*
 * Writes value into the owner's preference storage and returns what setString returns; kind
 * chooses which key is written.
 */
package app.account

import java.util.concurrent.Callable

class CustomerPrefCallable(val owner: UserSessionRepository, val value: String, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        // Kind 0 writes the customer type; any other kind, not only 1, writes the customer id
        // hash.
        when (kind) {
            0 -> {
                val preferenceStorage = owner.storage
                return(preferenceStorage.setString("be.dralera.core.module.customer_type", value))
            }
            else -> {
                val preferenceStorage = owner.storage
                return(preferenceStorage.setString("be.dralera.core.module.customer_id_hash", value))
            }
        }
    }
}
