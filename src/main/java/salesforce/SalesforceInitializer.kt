/*
 * Sets up the Salesforce Marketing Cloud SDK with push settings read from string resources and a
 * custom notification builder. initialize fills a MarketingCloudConfig builder, wraps the result
 * as the push module of an SFMCSdkModuleConfig and hands it to SFMCSdk.configure, which reports
 * back through a logging callback. handleNotification is registered as the notification
 * customization, so the SDK builds marketing pushes through it.
 */
package salesforce

import analytics.core.AppLifecycleHandler
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.salesforce.R
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import utils.simpleClassName
import javax.inject.Inject
import app.localization.SydalioViews
import app.module.LogSink
import app.di.service.DeeplinkParamsMapper

/**
 * Injected as an AppLifecycleHandler. log receives the configure callback's tag, and
 * notificationDataMapper turns push custom keys into intent extras.
 */
class SalesforceInitializer @Inject constructor(
    private val log: LogSink,
    val notificationDataMapper: DeeplinkParamsMapper
) : AppLifecycleHandler {

    override fun initialize(application: Application) {
        val moduleConfigBuilder = SFMCSdkModuleConfig.Builder()
        val pushConfigBuilder = MarketingCloudConfig.builder()

        // Credentials and endpoints come from string resources resolved through SydalioViews
        // against the application.
        val applicationId = SydalioViews.getString(R.string.salesforce_mc_application_id, application)
        val accessToken = SydalioViews.getString(R.string.salesforce_mc_access_token, application)
        val senderId = SydalioViews.getString(R.string.salesforce_fcm_sender_id, application)
        val mid = SydalioViews.getString(R.string.salesforce_mid, application)
        val marketingCloudUrl =
            SydalioViews.getString(R.string.salesforce_marketing_cloud_url, application)

        pushConfigBuilder.setApplicationId(applicationId)
        pushConfigBuilder.setAccessToken(accessToken)
        pushConfigBuilder.setSenderId(senderId)
        pushConfigBuilder.setMid(mid)
        pushConfigBuilder.setMarketingCloudServerUrl(marketingCloudUrl)
        // Passing false lets push registration go ahead before a contact key has been set.
        pushConfigBuilder.setDelayRegistrationUntilContactKeyIsSet(false)

        val options: NotificationCustomizationOptions =
            NotificationCustomizationOptions.create(::handleNotification)
        pushConfigBuilder.setNotificationCustomizationOptions(options)

        pushConfigBuilder.setUrlHandler(SalesforceUrlHandler())
        pushConfigBuilder.setAnalyticsEnabled(true)

        val pushModuleConfig = pushConfigBuilder.build(application.applicationContext)
        moduleConfigBuilder.setPushModuleConfig(pushModuleConfig)

        val sfConfig: SFMCSdkModuleConfig = moduleConfigBuilder.build()

        SFMCSdk.configure(
            application,
            sfConfig
        ) { status ->
            val tag = application.simpleClassName
            status.status
            log.d(tag)
        }
    }

    /**
     * Builds a marketing push the way the app's own pushes are built: tapping it opens the splash
     * screen with the push's custom keys (mapped like the app's push data) as string extras, the
     * title falls back to the app name and the alert text may expand past one line.
     */
    fun handleNotification(context: Context, message: NotificationMessage): NotificationCompat.Builder {
        // NO_HISTORY keeps the splash screen out of the back stack once the user leaves it, and
        // CLEAR_TOP removes activities above an existing splash screen instance.
        val intent = Intent(context, SplashScreenActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val extras = Bundle()
        notificationDataMapper.map(message.customKeys).forEach { extras.putString(it.key, it.value) }
        intent.putExtras(extras)
        // The request code is the current time cut to an Int, so pushes shown at different moments
        // get distinct PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // push's extras. FLAG_IMMUTABLE states the mutability that Android 12 and later require.
        val pendingIntent = PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Uses the "default" notification channel. On Android 8 and later, the push shows only if
        // a channel with that id exists.
        return NotificationCompat.Builder(context, "default")
            .setSmallIcon(be.dralera.my.R.drawable.ic_notification)
            .setAutoCancel(true)
            .setContentTitle(message.title ?: context.getString(be.dralera.my.R.string.app_name))
            .setContentText(message.alert)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.alert))
            .setContentIntent(pendingIntent)
    }

    /**
     * These lifecycle callbacks have no work to do, since all setup happens in initialize.
     */
    override fun onAppStart() {
        //no-op
    }

    override fun onAppStop() {
        //no-op
    }

    override fun onAppExit() {
        //no-op
    }

    override fun onActivityCreated(activity: Activity) {
        //no-op
    }
}
