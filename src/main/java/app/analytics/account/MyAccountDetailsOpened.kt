/*
 * Tracking key for opening account details; the constructor can override both default names.
 */
package app.analytics.account

import analytics.core.TrackingKeyProvider

data class MyAccountDetailsOpened(
        override val trackedArea: String = "my_account",
        override val trackedEvent: String = "my account details opened"
) : TrackingKeyProvider
