/*
 * Opens the url of a loaded PageResponse through the view model's loyalty navigator.
 */
package prirotro

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlLoader(val viewModel: LoyaltyCardRequestViewModel) : (PageResponse) -> Unit {
    override fun invoke(response: PageResponse) {
        viewModel.loyaltyNavigator.openUrl(
            response.url
        )
    }
}
