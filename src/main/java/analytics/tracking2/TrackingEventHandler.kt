/*
 * Turns a wrapped analytics event into an Adobe MobileCore call. The mapper first builds the
 * context-data map. The wrapped event's trackedEvent name then picks a branch, which adds fixed
 * page-classification keys to that map and sends it as an action or a state. Every branch writes
 * the same five digitalData.page keys with values for its own page, overwriting any the mapper
 * set. Names with no branch send nothing.
 */
package analytics.tracking2

import analytics.TelleNoBundleProfileSelected
import com.adobe.marketing.mobile.MobileCore
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import analytics.core.AsyncAction

class TrackingEventHandler @Inject constructor(private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>) :
    AsyncAction<Any> {
    override fun execute(payload: Any, callback: (() -> Unit)?) {
        // The payload must be a BaseAnalyticsDataEventWrapper; any other type throws
        // ClassCastException before anything is sent.
        val trackedEvent = payload as BaseAnalyticsDataEventWrapper
        val contextData = mapper.map(trackedEvent)
        val trackedEventName = trackedEvent.event
        // Matching is on exact strings, so a name that differs in case or spacing falls through to
        // the else branch and is not tracked.
        when (trackedEventName.trackedEvent) {
            "save pref button click" -> {
                with(contextData) {
                    put("digitalData.page.category.pageType", "my account")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "myaccount")
                    put("digitalData.page.pageInfo.pageID", "communication preferences")
                    put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:communication preference")
                }
                // This action label names the membership popup even though the page keys above
                // describe communication preferences; the actual save is reported by the next
                // branch.
                MobileCore.trackAction("my membership:confirmation popup", contextData)
            }
            "save pref confirmation dialog save clicked" -> {
                with(contextData) {
                    put("digitalData.page.category.pageType", "my account")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "myaccount")
                    put("digitalData.page.pageInfo.pageID", "communication preferences")
                    put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:communication preference")
                }
                MobileCore.trackAction("communication pref:save", contextData)
            }
            "my advantages bundle screen opened" -> {
                // Screen openings are sent through trackState with the page name as the state,
                // while taps and selections go through trackAction.
                with(contextData) {
                    put("digitalData.page.category.pageType", "my account")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "myaccount")
                    put("digitalData.page.pageInfo.pageID", "my membership")
                    put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:my membership")
                }
                MobileCore.trackState("my hub:myaccount:my membership", contextData)
            }
            "navigate to delivery plus settings" -> {
                // Unlike the other branches, this one classifies the page as the hub overview
                // rather than my account.
                with(contextData) {
                    put("digitalData.page.category.pageType", "my hub")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "my hub")
                    put("digitalData.page.pageInfo.pageID", "overview")
                    put("digitalData.page.attributes.pageNameContext", "my hub:overview")
                }
                MobileCore.trackAction("click: delivery-plus settings", contextData)
            }
            "comm pref basic membership select clicked" -> {
                with(contextData) {
                    put("digitalData.page.category.pageType", "my account")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "myaccount")
                    put("digitalData.page.pageInfo.pageID", "my membership")
                    put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:my membership")
                }
                MobileCore.trackAction("my membership:select basic", contextData)
            }
            "my advantages bundle profile selected" -> {
                with(contextData) {
                    // Assumes only TelleNoBundleProfileSelected reports this event name. Any
                    // other class with the same name throws here.
                    val params = when ((trackedEventName as TelleNoBundleProfileSelected).selectedLoyaltyProfileType) {
                        "P1" -> "my membership:basic"
                        "P2" -> "my membership:plus++"
                        "P3" -> "my membership:premium"
                        else -> null
                    }
                    // An unrecognised profile type leaves params null, so no page keys are added
                    // and no action is sent; for example P2 sends the action my membership:plus++
                    // with the membership page keys.
                    params?.let {
                        put("digitalData.page.category.pageType", "my account")
                        put("digitalData.page.pageInfo.siteCategory", "my hub")
                        put("digitalData.page.category.primaryCategory", "myaccount")
                        put("digitalData.page.pageInfo.pageID", "my membership")
                        put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:my membership")
                        MobileCore.trackAction(it, this)
                    }
                }
            }
            "communication preferences opened" -> {
                with(contextData) {
                    put("digitalData.page.category.pageType", "my account")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "myaccount")
                    put("digitalData.page.pageInfo.pageID", "communication preferences")
                    put("digitalData.page.attributes.pageNameContext", "my hub:myaccount:communication preference")
                }
                // This branch uses the same page keys as the two save branches but reports the
                // screen opening as a state.
                MobileCore.trackState("my hub:myaccount:communication preference", contextData)
            }
            else -> {
                // DO NOTHING
            }
        }
    }
}
