package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

/**
 * Defines a rule for determining checkout redirections.
 */
interface RedirectionRule {

    /**
     * Resolves the redirection based on the provided checkout information.
     *
     * @param local The checkout information from the local source.
     * @param remote The checkout information from the remote source.
     * @return The [RedirectionInfo] indicating the target redirection.
     */
    fun resolveRedirection(local: CheckoutDefaultsInfo, remote: CheckoutDefaultsInfo): RedirectionInfo

    /** The ID of the redirection rule. */
    val id: Int
}
