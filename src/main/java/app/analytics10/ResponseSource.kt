package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper

/**
 * Base of the Adobe trackers that send every event as an action under its own tracked-event name,
 * with the context the shared mapper builds. Without a mapper the context starts empty.
 */
open class ResponseSource(
    private val commonMapper: Mapper<*, *>?,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(item: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        @Suppress("UNCHECKED_CAST")
        val mapper = commonMapper as Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>?
        val context: MutableMap<String?, String?> = mapper?.map(item) ?: mutableMapOf()
        MobileCore.trackAction(item.event.trackedEvent, context)
        // The callback runs once the action has been handed to Adobe.
        callback?.invoke()
    }
}
