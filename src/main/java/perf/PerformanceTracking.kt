package perf

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import tracking2.TrackingUtils

/** Sends one performance marker: the HTTP and overall timing names with the action key. */
fun AsyncAction<in TrackingKeyProvider>.trackPerformance(format: String, name: String, action: String) =
    TrackingUtils.trackPerformance(this, format, name, action)

/** Sends a UI render marker; onCompleted runs once the tracker has handled it. */
fun AsyncAction<in TrackingKeyProvider>.trackUiPerformance(
    format: String,
    name: String,
    action: String,
    onCompleted: () -> Unit
) = TrackingUtils.trackAction(this, format, name, action, onCompleted)
