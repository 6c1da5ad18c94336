/*
 * Loads the offer for one deep-link request through the provider's interactor, then waits for it.
 */
package synomex.interactor2

import deeplink.DeepLinkData

class ScreenNavigationLinkCoroutine(
    private val provider: ScreenNavigationLinkProvider,
    private val navigationLinkRequest: DeepLinkData
) {
    suspend fun invoke() =
        provider.deepLinkInteractor.loadOffer(navigationLinkRequest).blockingGet()
}
