/*
 * Runs SmsEmailVerificationTracker.execute under Robolectric and reads what reached the static
 * MobileCore.trackedActions list. The list is cleared first so that only this call's actions are
 * counted.
 */
package app.analytics.verification

import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.events2.LoyaltyTrackedEvent
import android.app.Application
import be.dralera.core.data.analytics.BaseAnalyticsData
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The verification area's events, as the analytics router hands them over, reach Adobe under
 * the label of their event name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsEmailVerificationTrackerTest {

    @Test
    fun theSmsConfirmationIsTracked() {
        // This mapper contributes an empty map, so the pageID checked below is not supplied by the
        // mapper.
        val mapper = object : Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>> {
            override fun map(p: BaseAnalyticsDataEventWrapper): MutableMap<String, String> = HashMap()
        }
        val data = BaseAnalyticsData(false, null, null, "nl", null, null)
        MobileCore.trackedActions.clear()
        SmsEmailVerificationTracker(mapper).execute(BaseAnalyticsDataEventWrapper(LoyaltyTrackedEvent(24, 0), data), null)
        assertEquals(listOf("SMS confirmation"), MobileCore.trackedActions.map { it.name })
        // single() also fails if the tracker sent more than one action.
        assertEquals("verification:sms", MobileCore.trackedActions.single().contextData["digitalData.page.pageInfo.pageID"])
    }
}
