package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo
import javax.inject.Inject

/** Rule that redirects when either checkout information belongs to a guest. */
class ForceCheckoutRule @Inject constructor() : RedirectionRule {

    override fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo) = when {
        // A guest on either side redirects to screen 2 without resetting remote data.
        local.isGuest || remote.isGuest -> RedirectionInfo.Redirect(2, false)
        else -> RedirectionInfo.Next
    }

    override val id: Int
        get() = 2
}
