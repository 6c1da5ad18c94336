/*
 * Default checkout rule with id 1. It compares remote defaults against local ones to decide
 * between proceeding and redirecting to screen 1.
 */
package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo
import javax.inject.Inject

/** Default rule to be applied to evaluate a checkout route */
open class DefaultRedirectionRule @Inject constructor() : RedirectionRule {

    override fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo) = with(remote) {
        when {
            timeslot.isNotEmpty() && isStockSufficient ->
                RedirectionInfo.Next

            // Reached only when the remote timeslot is empty or stock is insufficient. For
            // example, a local service of 3 and a remote service of 2 gives Redirect(1, true).
            local.service != service || timeslot != local.timeslot || timeslot.isNotEmpty() ->
                RedirectionInfo.Redirect(1, true)

            else ->
                RedirectionInfo.Redirect(1, false)
        }
    }

    final override val id: Int
        get() = 1
}
