/*
 * Takes a PageResponse and asks the view model's loyaltyNavigator to open its url.
 */
package loyalty.link2

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlNavigator(private val viewModel: LoyaltyLinkViewModel) : Function1 <PageResponse, Unit> {
    override fun invoke(it: PageResponse) {
        viewModel.loyaltyNavigator.openUrl(it.url)
    }
}
