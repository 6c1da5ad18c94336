/*
 * Opens the url of each PageResponse through the view model's loyaltyNavigator.
 */
package loyalty.link2

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlConsumer(val viewModel: LoyaltyLinkViewModel): Function1<PageResponse, Unit> {
    override fun invoke(p1: PageResponse) {
        viewModel.loyaltyNavigator.openUrl(p1.url)
    }
}
