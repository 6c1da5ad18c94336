package app.di.service

import dx0.u_2
import javax.inject.Inject

internal class NotificationHandlerComposite @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards NotificationHandler>
) : NotificationHandler {
    override fun getNotifications(data: Map<String, String>): List<Notification> {
        return mutableListOf<Notification>().apply {
            handlers.forEach {
                val list = it.getNotifications(data)
                // A handler's list is added only if u_2.P(list) has a non-null message.
                if (u_2.P(list).message != null) addAll(list)
            }
        }
    }
}
