// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: how the app builds the notification of a marketing push.
package com.salesforce.marketingcloud.notifications

import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationCustomizationOptions private constructor(val notificationBuilder: NotificationBuilder) {

    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, notificationMessage: NotificationMessage): NotificationCompat.Builder
    }

    companion object {
        @JvmStatic
        fun create(notificationBuilder: NotificationBuilder): NotificationCustomizationOptions =
            NotificationCustomizationOptions(notificationBuilder)
    }
}
