/*
 * Analytics event for the profile notification; points has no default, and since it comes last,
 * callers name it, as in points = 5.
 */
package app.analytics.events2

import analytics.core.TrackingKeyProvider

public data class CompleteMyProfileNotification(override val trackedArea: String = "complete_my_profile", override val trackedEvent: String = "complete my profile notification", public val points: Int) : TrackingKeyProvider
