package extensions

import app.shopping.model.NetworkModel

/**
 * Online work is possible only with a network and with the lists opened in online mode; either
 * one missing counts as offline.
 */
val NetworkModel.isFullyEnabled: Boolean
    get() = hasNetwork && openInOnline

/** The call form used by some view models; same answer as the property. */
@JvmName("isFullyEnabledCall")
fun NetworkModel.isFullyEnabled(): Boolean = hasNetwork && openInOnline
