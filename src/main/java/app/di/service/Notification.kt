/*
 * Carries one notification's title, subtitle and message, each possibly null.
 */
package app.di.service

data class Notification(
    val title: String?,
    val subTitle: String?,
    val message: String?,
)
