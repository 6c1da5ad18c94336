/*
 * Action that sends the device's push token, or null, to the notification settings.
 */
package app.wiring

import be.dralera.core.service.DraleraFirebaseMessagingService
import io.reactivex.functions.Action

class PushTokenTask(
    private val service: DraleraFirebaseMessagingService,
    private val token: String,
    private val allowed: Boolean,
    private val muted: Boolean
) : Action {

    override fun run() {
        // allowed true with muted false gives null; every other combination passes the token.
        val pushToken = if (allowed && muted.not()) null else token
        service.notifications.setDeviceId(pushToken)
    }
}
