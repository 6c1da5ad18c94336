/*
 * Turns receipt-related analytics events into Adobe context data. The injected mapper builds the
 * base map, then a branch chosen by the event's trackedEvent string overwrites the page fields and
 * sends the map. Three navigation events are sent as states and two taps as actions. The two
 * preference branches cast the event to its concrete class to read a receipt type state for the
 * format templates. A trackedEvent string that matches no branch sends nothing.
 */
package app.analytics3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import receipts2.NavigateToDralaLorPreferenceScreen
import receipts2.TapSaveDralaLorTypePreference as TapSaveDralaLorTypePreferenceScreen

/**
 * Maps receipt events to context data. Page events go to MobileCore.trackState keyed by pageNameContext,
 * and taps go to MobileCore.trackAction with an action label.
 */
class ReceiptsAnalyticsTracker @Inject constructor(private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>) :
    AsyncAction<BaseAnalyticsDataEventWrapper> {
    /**
     * The callback parameter is accepted as part of AsyncAction, but nothing here calls it.
     */
    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // Keys set below replace any values the mapper already put under the same names. Keys the
        // branches don't set reach Adobe exactly as the mapper left them.
        val contextData: MutableMap<String, String> = commonMapper.map(event)

        when (event.event.trackedEvent) {
            "navigate_to_digital_receipts" -> {
                contextData["digitalData.page.category.pageType"] = MY_HUB
                contextData["digitalData.page.pageInfo.siteCategory"] = MY_HUB
                contextData["digitalData.page.category.primaryCategory"] = MY_TICKETS
                contextData["digitalData.page.pageInfo.pageID"] = OVERVIEW
                contextData["digitalData.page.attributes.pageNameContext"] = "$MY_HUB:$MY_TICKETS:$OVERVIEW"
                contextData["digitalData.page.category.subCategory1"] = MY_TICKETS
                // The state name is read back from the map that was just filled, so the name sent
                // always equals the pageNameContext entry.
                MobileCore.trackState(contextData["digitalData.page.attributes.pageNameContext"], contextData)
            }

            "navigate_to_receipt_type_preference" -> {
                // The string match is what picks the class. If event.event is not a
                // NavigateToDralaLorPreferenceScreen, this cast throws ClassCastException and
                // nothing is tracked.
                val trackedEvent = event.event as NavigateToDralaLorPreferenceScreen
                // For a state that prints as X, this gives my hub:my tickets:my tickets
                // preference:X.
                val screenName =
                    RECEIPTS_PREFERENCE_CONTEXT_DATA_TEMPLATE.format(trackedEvent.screenReceiptTypeState)


                contextData["digitalData.page.category.pageType"] = MY_HUB
                contextData["digitalData.page.pageInfo.siteCategory"] = MY_HUB
                contextData["digitalData.page.category.primaryCategory"] = MY_TICKETS
                // The same state fills the pageID template, which gives my tickets preference:X
                // for the example above.
                contextData["digitalData.page.pageInfo.pageID"] =
                    MY_TICKETS_PREFERENCE_TEMPLATE.format(trackedEvent.screenReceiptTypeState)
                contextData["digitalData.page.attributes.pageNameContext"] = screenName
                contextData["digitalData.page.category.subCategory1"] = MY_TICKETS
                MobileCore.trackState(contextData["digitalData.page.attributes.pageNameContext"], contextData)
            }

            "navigate_to_digital_receipts_details" -> {
                contextData["digitalData.page.category.pageType"] = MY_HUB
                contextData["digitalData.page.pageInfo.siteCategory"] = MY_HUB
                contextData["digitalData.page.category.primaryCategory"] = MY_TICKETS
                contextData["digitalData.page.pageInfo.pageID"] = MY_TICKETS_DETAILS
                contextData["digitalData.page.attributes.pageNameContext"] = "$MY_HUB:$MY_TICKETS:$MY_TICKETS_DETAILS"
                contextData["digitalData.page.category.subCategory1"] = MY_TICKETS
                MobileCore.trackState(contextData["digitalData.page.attributes.pageNameContext"], contextData)
            }

            "tap_receipt_type_preference" -> {
                // Taps also set pageName, which the navigation branches leave as the mapper
                // produced it. Here every page field points at the overview page.
                contextData["pageName"] = "$MY_HUB:$MY_TICKETS:$OVERVIEW"
                contextData["digitalData.page.category.pageType"] = MY_HUB
                contextData["digitalData.page.pageInfo.siteCategory"] = MY_HUB
                contextData["digitalData.page.category.primaryCategory"] = MY_TICKETS
                contextData["digitalData.page.pageInfo.pageID"] = OVERVIEW
                contextData["digitalData.page.attributes.pageNameContext"] = "$MY_HUB:$MY_TICKETS:$OVERVIEW"
                contextData["digitalData.page.category.subCategory1"] = MY_TICKETS
                // The action label is fixed and does not depend on the event.
                MobileCore.trackAction("click: to ticket preferences", contextData)
            }

            "tap_save_digital_receipts_type_preference" -> {
                // As in the navigation branch, the event must be this class or the cast throws.
                val trackedEvent = event.event as TapSaveDralaLorTypePreferenceScreen
                // The page fields use the state the screen opened with, while the label uses the
                // state being saved. A change from X to Y sends page my hub:my tickets:my tickets
                // preference:X with the label click: my tickets: preferences: Y.
                val screenName =
                    RECEIPTS_PREFERENCE_CONTEXT_DATA_TEMPLATE.format(trackedEvent.initialScreenReceiptTypeState)
                val trackingActionEvent =
                    TRACKING_ACTION_TEMPLATE.format(trackedEvent.saveReceiptTypeState)

                contextData["pageName"] = screenName
                contextData["digitalData.page.category.pageType"] = MY_HUB
                contextData["digitalData.page.pageInfo.siteCategory"] = MY_HUB
                contextData["digitalData.page.category.primaryCategory"] = MY_TICKETS
                contextData["digitalData.page.pageInfo.pageID"] =
                    MY_TICKETS_PREFERENCE_TEMPLATE.format(trackedEvent.initialScreenReceiptTypeState)
                contextData["digitalData.page.attributes.pageNameContext"] = screenName

                contextData["digitalData.page.category.subCategory1"] = MY_TICKETS
                MobileCore.trackAction(trackingActionEvent, contextData)
            }
        }
    }

    private companion object {
        const val MY_HUB = "my hub"
        const val MY_TICKETS = "my tickets"
        const val OVERVIEW = "overview"
        const val MY_TICKETS_DETAILS = "my tickets details"
        /**
         * Each template is built at compile time from MY_HUB and MY_TICKETS and holds one %s,
         * which a receipt type state fills.
         */
        const val MY_TICKETS_PREFERENCE_TEMPLATE = "$MY_TICKETS preference:%s"
        const val RECEIPTS_PREFERENCE_CONTEXT_DATA_TEMPLATE = "$MY_HUB:$MY_TICKETS:$MY_TICKETS preference:%s"
        const val TRACKING_ACTION_TEMPLATE = "click: $MY_TICKETS: preferences: %s"
    }
}
