package app.di.service

import javax.inject.Inject

internal class NotificationHandlerComposite @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards NotificationHandler>
) : NotificationHandler {
    override fun getNotifications(data: Map<String, String>): List<Notification> {
        return mutableListOf<Notification>().apply {
            handlers.forEach {
                val list = it.getNotifications(data)
                // A handler's list is added only if list.first() has a non-null message.
                if (list.first().message != null) addAll(list)
            }
        }
    }
}
