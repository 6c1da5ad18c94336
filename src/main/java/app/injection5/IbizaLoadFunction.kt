/*
 * Decides whether loading an offer must first check the transition flow. When the flag is true, it
 * runs the finished and skipped use cases together and passes their pair to
 * ConditionalLoadFunction. When it is false, it loads the offer straight away.
 */
package app.injection5

import common.CommonUtils
import app.navigation16.LinkNavigation
import deeplink.DeepLinkData
import app.usecase.execute
import io.reactivex.Single

class IbizaLoadFunction(private val deepLinkNavigationHandler: DeepLinkNavigationHandler,
                          private val deepLinkData: DeepLinkData) :
    Function1<Boolean, Single<LinkNavigation>> {

    override fun invoke(isIbiza: Boolean): Single<LinkNavigation> {
        return if (isIbiza) {
                // Both use cases run with null input. ConditionalLoadFunction reads the first
                // value as finished and the second as skipped, so this argument order must stay
                // aligned.
                CommonUtils.zipWithSingle(
                    deepLinkNavigationHandler.getIsTransitionFlowFinishedUseCase.execute(null),
                    deepLinkNavigationHandler.getIsTransitionFlowSkippedUseCase.execute(null)
                ).flatMap(ConditionalLoadFunction(deepLinkNavigationHandler, deepLinkData))
        } else deepLinkNavigationHandler.loadOffer(deepLinkData)
    }
}
