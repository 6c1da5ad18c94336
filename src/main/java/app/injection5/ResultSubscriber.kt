package app.injection5

import app.navigation16.LinkNavigation
import aw0.b0_2
import usecase.execute

class ResultSubscriber(private val deepLinkNavigationHandler: DeepLinkNavigationHandler):(LinkNavigation) -> b0_2<LinkNavigation>{
    /**
     * Stores the offer on the handler first, then replaces it with the transition flow use case's
     * result.
     */
    override fun invoke(offer: LinkNavigation): b0_2<LinkNavigation> {
        deepLinkNavigationHandler.setItem(offer)
        return deepLinkNavigationHandler.transitionFlowScreenUseCase.execute()
    }
}
