package app.checkout

import app.address.error.AppException
import be.dralera.core.model.dto.checkout.RedirectionInfo

/**
 * Represents a chain of redirection rules.
 *
 * @param rules The list of redirection rules to be applied.
 * @param fallbackRule The rule to be applied when a rule of the chain passes on to the next one.
 */
class RedirectionChain(
    private val rules: List<RedirectionRule>,
    private val fallbackRule: RedirectRule,
) {

    /**
     * Resolves the redirect by applying the redirection chain.
     *
     * @param step The checkout step.
     * @param local The checkout information from the local source.
     * @param remote The checkout information from the remote source.
     * @param index The current index of the redirection chain.
     * @return The resolved [RedirectionInfo.Redirect].
     */
    fun resolveRedirect(
        step: Int,
        local: CheckoutDefaultsInfo,
        remote: CheckoutDefaultsInfo,
        index: Int
    ): RedirectionInfo.Redirect {
        // A ForceOpen leaves the chain as a RedirectionException, which
        // CheckoutBaseViewModel.handleError turns into navigateToNextStep for screen 1.
        return when(val redirection = rules[index].resolveRedirection(local, remote)) {
            is RedirectionInfo.Redirect -> redirection
            is RedirectionInfo.ForceOpen -> throw AppException.RedirectionException(redirection)
            is RedirectionInfo.Next -> fallbackRule.resolve(step, rules[index].id) {
                // The next rule runs only if fallbackRule invokes this. If every rule returns
                // Next, index reaches rules.size and rules[index] throws
                // IndexOutOfBoundsException. The same happens on the first call with an empty
                // list.
                resolveRedirect(step, local, remote, index + 1)
            }
        }
    }
}
