package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

import javax.inject.Inject

open class DefaultRedirectionPolicy @Inject constructor() : RedirectionRule {

    override val id = 0

    /**
     * Returns Next when the remote defaults are usable or match the local ones; otherwise
     * redirects to service mode 0.
     */
    override fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo): RedirectionInfo {
        // Usable remote defaults win before any local comparison is made.
        if (hasPrefilledValue(remote)) {
            return RedirectionInfo.Next
        }

        // Service mode 3 never counts as a match
        val isServiceModeMatch = local.service == remote.service
                && local.service != 3

        if (isServiceModeMatch) {
            val shop = remote.store

            // Mode 2 matches only on a non-empty, identical shop id; an empty shop never matches.
            if (remote.service == 2
                && shop.isNotEmpty() && shop == local.store
            ) {
                return RedirectionInfo.Next
            }

            /* Prefilled AND matching */
            if (matchesRemoteValue(local, remote)) {
                return RedirectionInfo.Next
            }

            if (remote.service == 0) {
                val address = remote.deliveryAddress
                if (address.isNotEmpty() && address == local.deliveryAddress) {
                    return RedirectionInfo.Next
                }
            }
        }

        // Redirect to mode 0; forced unless the local mode is 3
        return if (local.service == 3)
            RedirectionInfo.Redirect(0, false) else RedirectionInfo.Redirect(0, true)
    }

    /**
     * Mode 1 needs an address or a guest user, mode 2 a shop, mode 0 an address.
     */
    protected open fun hasPrefilledValue(defaults: CheckoutDefaultsInfo): Boolean {
        val address = defaults.deliveryAddress
        return defaults.service == 1 && (address.isNotEmpty() || defaults.isGuest)
                || defaults.service == 2 && defaults.store.isNotEmpty()
                || defaults.service == 0 && address.isNotEmpty()
    }

    protected open fun matchesRemoteValue(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo): Boolean {
        if (remote.service == 1) {
            val address = remote.deliveryAddress
            // For a guest the address may be empty, so two empty addresses still match.
            if ((address.isNotEmpty() || remote.isGuest) && address == local.deliveryAddress) {
                return true
            }
        }
        return false
    }
}
