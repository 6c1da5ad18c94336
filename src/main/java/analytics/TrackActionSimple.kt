package analytics

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import tracking2.TrackingUtils

/** Tracks one performance action on this tracker, with nothing to run once it is recorded. */
fun AsyncAction<in TrackingKeyProvider>.trackActionSimple(format: String, name: String, action: String) =
    TrackingUtils.trackActionSimple(this, format, name, action)
