/*
 * Used in a flatMap after an offer loads. It stores the offer on the handler with setItem, then
 * emits the transition flow screen in place of the offer.
 */
package app.injection5

import app.navigation16.LinkNavigation
import app.usecase.execute
import io.reactivex.SingleSource

class ResultSubscriber(private val deepLinkNavigationHandler: DeepLinkNavigationHandler):(LinkNavigation) -> SingleSource<LinkNavigation>{
    override fun invoke(offer: LinkNavigation): SingleSource<LinkNavigation> {
        deepLinkNavigationHandler.setItem(offer)
        return deepLinkNavigationHandler.getTransitionFlowScreenUseCase.execute(null)
    }
}
