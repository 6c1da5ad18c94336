/*
 * Handles only the "registration_screen_registered" key; for any other key it returns right after
 * mapping. For that key it fills four register-page fields and casts the inner event, without
 * calling MobileCore.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import events.registration.RegistrationRegistered
import javax.inject.Inject
import mapping.Mapper

class RegistrationAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
        // Mapping runs before the key check, so it happens for every event.
        val mutableMap: MutableMap<String?, String?> = commonMapper.map(event)
        val baseEvent: TrackingKeyProvider = event.event
        if (baseEvent.trackedEvent != "registration_screen_registered") return

        mutableMap["digitalData.page.attributes.pageNameContext"] = "RegistrationScreen"
        mutableMap["digitalData.page.category.pageType"] = "register"
        mutableMap["digitalData.page.category.primaryCategory"] = "market"
        mutableMap["digitalData.page.pageInfo.pageID"] = "register page"
        // An event with this key must be RegistrationRegistered, or the cast throws
        // ClassCastException.
        baseEvent as RegistrationRegistered
        // Tracking this event always ends with a NullPointerException.
        throw NullPointerException()
    }
}
