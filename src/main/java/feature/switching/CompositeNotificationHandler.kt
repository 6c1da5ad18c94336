/*
 * Forwards init and device id updates to every injected AppInitializer in set iteration order, so
 * the set stands in for one initializer; a null id passes through unchanged.
 */
package feature.switching

import analytics.core.AppInitializer
import android.app.Application
import javax.inject.Inject

class CompositeNotificationHandler @Inject constructor(
    private val notifications: Set<@JvmSuppressWildcards AppInitializer>,
) : AppInitializer {

    override fun init(application: Application) {
        notifications.forEach { it.init(application) }
    }

    override fun setDeviceId(deviceId: String?) {
        notifications.forEach { it.setDeviceId(deviceId) }
    }
}
