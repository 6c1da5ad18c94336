package onboarding.ui

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import onboarding2.LoyaltyOnboardingView

/**
 * Forwards the chosen page to the view's openLegalPage.
 */
internal class OpenLegalPageAction(private val receiver: LoyaltyOnboardingView) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        receiver.openLegalPage(page)
    }
}
