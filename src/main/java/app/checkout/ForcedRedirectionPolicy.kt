/*
 * A redirection rule with id 3 that ignores both local and remote checkout defaults and returns a
 * redirect to 3.
 */
package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

import javax.inject.Inject

class ForcedRedirectionPolicy @Inject constructor() : RedirectionRule {
    override val id = 3

    override fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo): RedirectionInfo {
        return RedirectionInfo.Redirect(3, false)
    }
}
