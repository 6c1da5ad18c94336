/*
 * Writes the notifications-disabled flag under the key GetNotificationsFlagUseCase reads,
 * returning whatever the storage's setBoolean reports.
 */
package app.telvivia

import app.checkout2.UseCase
import app.storage.KeyValueStorage
import javax.inject.Inject

class SetNotificationsFlagUseCase @Inject constructor(private val storage: KeyValueStorage) : UseCase<Boolean, Boolean> {
    override fun execute(booleanValue: Boolean): Boolean {
        return storage.setBoolean("be.dralera.core.module.notifications_disabled", booleanValue)
    }
}
