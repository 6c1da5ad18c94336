package tracking2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

/** Child trace format inside the overall trace name; see TrackingUtils. */
fun AsyncAction<in TrackingKeyProvider>.trackActionSimple(format: String, name: String, action: String) =
    TrackingUtils.trackActionSimple(this, format, name, action)

fun AsyncAction<in TrackingKeyProvider>.trackAction(format: String, name: String, action: String, callback: () -> Unit) =
    TrackingUtils.trackAction(this, format, name, action, callback)
