package marketing.cloud

import com.salesforce.marketingcloud.MarketingCloudSdk

/**
 * Once Marketing Cloud is ready, stores the customer's hashed id and the app version as contact
 * attributes. Neither attribute takes effect until commit().
 */
class HashedIdRegistration(
    private val customerIdHash: String,
    private val handler: UserHashTagHandler
) : MarketingCloudSdk.WhenReadyListener {
    override fun ready(sdk: MarketingCloudSdk) {
        sdk.registrationManager.edit()
            .setAttribute("HybrisHashedID", customerIdHash)
            .setAttribute("App_Version", handler.appVersionTag)
            .commit()
    }
}
