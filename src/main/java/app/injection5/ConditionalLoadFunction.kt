/*
 * Chooses how an offer is loaded from two transition-flow flags. The pair is read as finished
 * first and skipped second.
 */
package app.injection5

import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import io.reactivex.Single

class ConditionalLoadFunction(
    val deepLinkNavigationHandler: DeepLinkNavigationHandler,
    private val deepLinkData: DeepLinkData
) : Function1<Pair<Boolean, Boolean>,
        Single<LinkNavigation>> {

    override fun invoke(pair: Pair<Boolean, Boolean>): Single<LinkNavigation> {
        val (isFinished, isSkipped) = pair
        // If either flag is set, the loaded offer is emitted as is. Only when both are false does
        // it go through ResultSubscriber, which emits another screen.
        return if (isFinished || isSkipped) {
            deepLinkNavigationHandler.loadOffer(deepLinkData)
        } else {
            deepLinkNavigationHandler.loadOffer(deepLinkData)
                .flatMap(ResultSubscriber(deepLinkNavigationHandler))
        }
    }
}
