/*
 * Passes a lifecycle-timeout message to o_2.d, then hands the LIFECYCLE value to the extension's
 * b.a call.
 */
package app.analytics2

import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import oh0.o_2

class LifecycleTimeoutAction(
    val extension: AnalyticsExtension
) : () -> Unit {
    override fun invoke() {
        o_2.d(
            "Analytics",
            "AnalyticsExtension",
            "waitForLifecycleData - Lifecycle timeout has expired without Lifecycle data"
        )
        extension.b.a(ch0.b_2.a_2.LIFECYCLE)
    }
}
