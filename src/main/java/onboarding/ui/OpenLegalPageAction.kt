package onboarding.ui

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import onboarding2.LoyaltyOnboardingView

/**
 * Forwards the chosen page to the view's showPage, which opens it as a web page.
 */
internal class OpenLegalPageAction(private val receiver: LoyaltyOnboardingView) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        receiver.showPage(page)
    }
}
