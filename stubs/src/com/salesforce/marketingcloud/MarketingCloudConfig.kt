// Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the push module's settings, as the app builds them at start.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

/** Holds the values for inspection; nothing is registered with a server. */
class MarketingCloudConfig private constructor(builder: Builder) {

    val applicationId: String? = builder.applicationId
    val accessToken: String? = builder.accessToken
    val senderId: String? = builder.senderId
    val mid: String? = builder.mid
    val marketingCloudServerUrl: String? = builder.marketingCloudServerUrl
    val delayRegistrationUntilContactKeyIsSet: Boolean = builder.delayRegistration
    val notificationCustomizationOptions: NotificationCustomizationOptions? = builder.notificationOptions
    val urlHandler: UrlHandler? = builder.urlHandler
    val analyticsEnabled: Boolean = builder.analyticsEnabled

    class Builder internal constructor() {
        internal var applicationId: String? = null
        internal var accessToken: String? = null
        internal var senderId: String? = null
        internal var mid: String? = null
        internal var marketingCloudServerUrl: String? = null
        internal var delayRegistration = false
        internal var notificationOptions: NotificationCustomizationOptions? = null
        internal var urlHandler: UrlHandler? = null
        internal var analyticsEnabled = false

        fun setApplicationId(value: String?): Builder = apply { applicationId = value }
        fun setAccessToken(value: String?): Builder = apply { accessToken = value }
        fun setSenderId(value: String?): Builder = apply { senderId = value }
        fun setMid(value: String?): Builder = apply { mid = value }
        fun setMarketingCloudServerUrl(value: String?): Builder = apply { marketingCloudServerUrl = value }
        fun setDelayRegistrationUntilContactKeyIsSet(value: Boolean): Builder = apply { delayRegistration = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions): Builder =
            apply { notificationOptions = value }
        fun setUrlHandler(value: UrlHandler): Builder = apply { urlHandler = value }
        fun setAnalyticsEnabled(value: Boolean): Builder = apply { analyticsEnabled = value }

        /**
         * This stub ignores the context and checks no value, so a config without an application id
         * or access token still builds, whereas the real SDK's builder rejects such a config.
         */
        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
