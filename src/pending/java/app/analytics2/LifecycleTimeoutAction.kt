package app.analytics2

import com.adobe.marketing.mobile.analytics.internal.AnalyticsDatabase
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension
import com.adobe.marketing.mobile.services.Log

class LifecycleTimeoutAction(
    val extension: AnalyticsExtension
) : () -> Unit {
    /**
     * Logs that lifecycle data never arrived, then passes LIFECYCLE to extension.
     */
    override fun invoke() {
        Log.warning(
            "Analytics",
            "AnalyticsExtension",
            "waitForLifecycleData - Lifecycle timeout has expired without Lifecycle data"
        )
        extension.b.cancelWaitForAdditionalData(AnalyticsDatabase.DataType.LIFECYCLE)
    }
}
