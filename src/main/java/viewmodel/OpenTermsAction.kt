package viewmodel

import be.dralera.core.model.retrofit.response.refdata.PageResponse
import onboarding2.LoyaltyOnboardingView

/**
 * Opens the loaded terms and conditions page through the view's showPage.
 */
class OpenTermsAction(private val receiver: LoyaltyOnboardingView) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        receiver.showPage(page)
    }
}
