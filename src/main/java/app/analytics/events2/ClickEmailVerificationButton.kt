/*
 * Analytics event for the email verification button click; both strings default, so it needs no
 * arguments.
 */
package app.analytics.events2

import analytics.core.TrackingKeyProvider

public data class ClickEmailVerificationButton(override val trackedArea: String = "complete_my_profile", override val trackedEvent: String = "email verification clicked") : TrackingKeyProvider
