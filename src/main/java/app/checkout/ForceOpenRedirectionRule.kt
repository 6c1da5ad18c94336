package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo
import javax.inject.Inject

/** Rule that forces opening screen 1 while the minimum amount isn't reached. */
class ForceOpenRedirectionRule @Inject constructor() : DefaultRedirectionRule() {

    override fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo) = when {
        // Checked before the default rule, so an unmet minimum forces screen 1 even when the
        // timeslot and stock are fine.
        !remote.isMinimumAmountReached -> RedirectionInfo.ForceOpen(screenId = 1)
        else -> super.resolveRedirection(local, remote)
    }
}
