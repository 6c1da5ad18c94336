/*
 * Turns a notification payload's string map into a list of notifications.
 */
package app.di.service

interface NotificationHandler {
    fun getNotifications(data: Map<String, String>): List<Notification>
}
