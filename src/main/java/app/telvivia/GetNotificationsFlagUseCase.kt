/*
 * Reads the notifications-disabled flag with false as the default; SetNotificationsFlagUseCase
 * writes this same key.
 */
package app.telvivia

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import javax.inject.Inject

class GetNotificationsFlagUseCase @Inject constructor(private val storage: KeyValueStorage) : UseCase<Boolean, Void?> {
    override fun execute(voids: Void?): Boolean {
        return storage.getBoolean("be.dralera.core.module.notifications_disabled", false)
    }
}
