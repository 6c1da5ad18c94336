/*
 * Runs one of two operations on the owner's preferences: kind 0 clears the stored customer data
 * and resets userDataSubject, and any other kind reads the profile-completed flag and then removes
 * it.
 */
package app.account

import combine.Optional
import java.util.concurrent.Callable

class ProfileCompletedCallable(val owner: UserSessionRepositoryImpl, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val preferenceStorage = owner.preferenceStorage
                preferenceStorage.removeAll("be.dralera.core.module.customer_id_hash", "be.dralera.core.module.customer_type", "be.dralera.core.module.full_user_data")
                val userDataSubject = owner.userDataSubject
                userDataSubject.e(Optional(null))
                // Unit is returned so that both branches fit Callable<Any?>.
                return Unit
            }
            else -> {
                val preferenceStorage = owner.preferenceStorage
                val completed = preferenceStorage.getBoolean("be.dralera.my.profile_completed_event", false)
                // The flag is removed right after it is read, so it reads true at most once per
                // stored event; later calls get false until it is stored again.
                preferenceStorage.remove("be.dralera.my.profile_completed_event")
                return completed
            }
        }
    }
}
