/*
 * Contract the loyalty onboarding UI fulfils on top of ScreenRouter routing: it renders onboarding
 * states and pages, controls loading and retry, and reacts to action codes, links and back
 * navigation.
 */
package onboarding2

import app.navigation16.LinkNavigation
import app.navigation16.ScreenRouter
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import be.dralera.data.loyalty.onboarding.model.OnboardingState

interface LoyaltyOnboardingView : ScreenRouter {
    fun showState(state: OnboardingState?)
    fun showPage(page: PageResponse)
    fun hideLoading()
    fun onRetry()
    fun navigateToLink(link: LinkNavigation?)
    fun showActionResult(actionCode: Int, nextScreenLink: LinkNavigation?)
    fun onActionCode(actionCode: Int)
    fun openLink(linkNavigation: LinkNavigation?)
    fun onBackPressed()
}
