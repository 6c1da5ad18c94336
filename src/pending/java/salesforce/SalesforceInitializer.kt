package salesforce

import analytics.core.AppLifecycleHandler
import android.app.Activity
import android.app.Application
import be.dralera.salesforce.R
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import utils.simpleClassName
import javax.inject.Inject
import app.localization.SydalioViews
import app.module.LogSink
import loyalty2.SwitchingCallbackHandler
import app.di.service.DeeplinkParamsMapper

class SalesforceInitializer @Inject constructor(
    private val log: LogSink,
    val notificationDataMapper: DeeplinkParamsMapper
) : AppLifecycleHandler {

    /**
     * Builds the push module config from localized string resources and passes it to
     * SFMCSdk.configure.
     */
    override fun initialize(application: Application) {
        val moduleConfigBuilder = SFMCSdkModuleConfig.Builder()
        val pushConfigBuilder = MarketingCloudConfig.builder()

        // All five settings come from string resources, so each build variant can supply its own
        // values.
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
        // false means registration does not wait for a contact key to be set.
        pushConfigBuilder.setDelayRegistrationUntilContactKeyIsSet(false)

        // Each incoming notification is built by handleNotification.
        val options: NotificationCustomizationOptions =
            NotificationCustomizationOptions.create(::handleNotification)
        pushConfigBuilder.setNotificationCustomizationOptions(options)

        pushConfigBuilder.setUrlHandler(SwitchingCallbackHandler(2))
        pushConfigBuilder.setAnalyticsEnabled(true)

        val pushModuleConfig = pushConfigBuilder.build(application.applicationContext)
        moduleConfigBuilder.setPushModuleConfig(pushModuleConfig)

        val sfConfig: SFMCSdkModuleConfig = moduleConfigBuilder.build()

        // The completion callback only logs the application's simple class name as a debug tag.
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
     * The lifecycle hooks do nothing; all setup happens in initialize.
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
