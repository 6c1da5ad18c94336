/*
 * Turns verification analytics events into Adobe Experience Platform calls: execute casts the
 * incoming data to a BaseAnalyticsDataEventWrapper, gets a base map of context data from the
 * injected mapper, then picks a branch by the event's trackedEvent name. Each known branch writes
 * the same five page keys, differing only in the SMS or email page ID and page-name context. It
 * then sends the map with MobileCore.trackState for the two pop-up views or MobileCore.trackAction
 * for the three clicks. Unknown names send nothing.
 */
package app.analytics.verification

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

/**
 * Implements AsyncAction<Any>, so the signature accepts any object even though execute only works
 * with event wrappers.
 */
class SmsEmailVerificationTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<Any> {

    override fun execute(data: Any, completion: (() -> Unit)?) {
        // Throws ClassCastException for anything that is not a BaseAnalyticsDataEventWrapper;
        // after this cast data is smart-cast, which is why the when below can read data.event
        // directly.
        val dataWrapper = data as BaseAnalyticsDataEventWrapper
        // The returned map is mutable and the branches write into it, so any of the five page keys
        // the mapper already set is replaced by the branch's value.
        val eventData = commonMapper.map(dataWrapper)

        // Names are matched exactly and case-sensitively, so "click on resend email" with a
        // lower-case c would fall to the else branch and track nothing.
        when (data.event.trackedEvent) {
            "SMS verification pop up" -> {
                eventData["digitalData.page.category.pageType"] = "my account"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "sms/email"
                eventData["digitalData.page.pageInfo.pageID"] = "verification:sms"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:verification:sms"
                MobileCore.trackState("my hub:verification:sms", eventData)
            }
            "click on SMS confirmation" -> {
                eventData["digitalData.page.category.pageType"] = "my account"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "sms/email"
                eventData["digitalData.page.pageInfo.pageID"] = "verification:sms"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:verification:sms"
                MobileCore.trackAction("SMS confirmation", eventData)
            }
            "click on SMS send code again" -> {
                eventData["digitalData.page.category.pageType"] = "my account"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "sms/email"
                eventData["digitalData.page.pageInfo.pageID"] = "verification:sms"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:verification:sms"
                MobileCore.trackAction("SMS send code again", eventData)
            }
            "email verification pop up" -> {
                eventData["digitalData.page.category.pageType"] = "my account"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "sms/email"
                eventData["digitalData.page.pageInfo.pageID"] = "verification:email"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:verification:email"
                MobileCore.trackState("my hub:verification:email", eventData)

            }
            "Click on resend email (email verification pop up)" -> {
                eventData["digitalData.page.category.pageType"] = "my account"
                eventData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                eventData["digitalData.page.category.primaryCategory"] = "sms/email"
                eventData["digitalData.page.pageInfo.pageID"] = "verification:email"
                eventData["digitalData.page.attributes.pageNameContext"] = "my hub:verification:email"
                MobileCore.trackAction("Resend email", eventData)
            }

            else -> Unit
        }
    }
}
