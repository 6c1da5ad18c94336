/*
 * Converts a plus-card debug click into Firebase's select_item event, sending the label and three
 * flags turned into booleans by MiscUtils.isTrue.
 */
package analytics.tracking3

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import android.os.Bundle
import app.clickevents.PlusCardClickDebugEvent
import app.misc.MiscUtils
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class PlusCardTracker @Inject constructor(
    val firebaseAnalytics: FirebaseAnalytics
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {

        event as BaseAnalyticsDataEventWrapper
        val trackedEvent = event.event

        if (trackedEvent.trackedEvent == "plus_card_click_debug") {
            trackedEvent as PlusCardClickDebugEvent
            val eventBundle = Bundle().apply {
                putString("content_type", trackedEvent.label)
                // Keys and fields do not share names or order: flagOne goes to character,
                // flagThree to cp1 and flagTwo to creative_name, so moving these lines changes
                // what each key reports.
                putBoolean("character", MiscUtils.isTrue(trackedEvent.flagOne))
                putBoolean("cp1", MiscUtils.isTrue(trackedEvent.flagThree))
                putBoolean("creative_name", MiscUtils.isTrue(trackedEvent.flagTwo))
            }
            firebaseAnalytics.logEvent("select_item", eventBundle)
        }
    }
}
