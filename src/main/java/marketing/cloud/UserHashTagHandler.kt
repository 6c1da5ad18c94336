/*
 * Handles "tag_user_hash_id" analytics events by asking the Marketing Cloud SDK to register the
 * customer's hashed ID, passing this handler, with its injected app version, along with the
 * request.
 */
package marketing.cloud

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.salesforce.marketingcloud.MarketingCloudSdk
import javax.inject.Inject
import javax.inject.Named

class UserHashTagHandler @Inject constructor(@Named("app_version") appVersion: String) : AsyncAction<BaseAnalyticsDataEventWrapper> {
    val appVersionTag: String

    init {
        this.appVersionTag = appVersion
    }

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        onComplete: (() -> Unit)?
    ) {
        if (event.trackedEvent == "tag_user_hash_id") {
            val customerIdHash: String? = event.baseData.customerIdHash
            // Events whose base data has no hash end here without any SDK call.
            if (customerIdHash != null) {
                MarketingCloudSdk.requestSdk(HashedIdRegistration(customerIdHash, this))
            }
        }
    }
}
