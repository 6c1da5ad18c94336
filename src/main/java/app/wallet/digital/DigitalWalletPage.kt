/*
 * Tracking keys for opening the digital wallet; both defaults can be overridden per instance.
 */
package app.wallet.digital

import analytics.core.TrackingKeyProvider

data class DigitalWalletPage(
    override val trackedArea: String = "digital_wallet",
    override val trackedEvent: String = "digital wallet opened"
) : TrackingKeyProvider
