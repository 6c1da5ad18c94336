/*
 * Hands the url of each page response it receives to the view model's
 * historyOrderDetailsNavigation so that it navigates there.
 */
package orderdetails2

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class PageUrlHandler(
    private val viewModel: OrderDetailsViewModel
) : Function1<PageResponse, Unit> {

    override fun invoke(pageResponse: PageResponse) {
        viewModel.historyOrderDetailsNavigation.navigate(pageResponse.url)
    }
}
