/*
 * Adjusts the default checkout redirection policy so that service 1 treats a postcode as
 * prefilled, and only service 1 can match remote defaults to local ones.
 */
package app.inject.instances

import app.checkout.CheckoutDefaultsInfo
import app.checkout.DefaultRedirectionPolicy
import javax.inject.Inject

/**
 * For service type 1, a non-empty remote address or postcode equal to the local one counts as a match.
 */
class ContentMatcher @Inject constructor() : DefaultRedirectionPolicy() {

    /**
     * Returns true if the parent says so, or for service 1 with any non-empty postcode.
     */
    override fun hasPrefilledValue(defaults: CheckoutDefaultsInfo): Boolean {
        return super.hasPrefilledValue(defaults) || (
                defaults.service == 1 &&
                        defaults.postcode.isNotEmpty()
                )
    }

    override fun matchesRemoteValue(
        local: CheckoutDefaultsInfo,
        remote: CheckoutDefaultsInfo
    ): Boolean {
        // Empty remote fields never match, even against empty local ones.
        return when (remote.service) {
            1 -> {
                (remote.deliveryAddress.isNotEmpty() && remote.deliveryAddress == local.deliveryAddress) ||
                        (remote.postcode.isNotEmpty() && remote.postcode == local.postcode)
            }
            else -> {
                false
            }
        }
    }
}
