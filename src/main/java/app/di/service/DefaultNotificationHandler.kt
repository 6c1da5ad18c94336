/*
 * Builds exactly one notification from the payload's title, subtitle and alert entries; missing
 * keys give null fields.
 */
package app.di.service

internal class DefaultNotificationHandler : NotificationHandler {

    override fun getNotifications(data: Map<String, String>): List<Notification> {
        return listOf(
            Notification(
                title = data["title"],
                subTitle = data["subtitle"],
                message = data["alert"]
            )
        )
    }
}
