/*
 * Takes a loaded page response and asks the orders navigation to open its url.
 */
package orders

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class OpenUrlHandler(private val viewModel: OrdersViewModel) : (PageResponse) -> Unit {
    override fun invoke(pageResponse: PageResponse) {
        viewModel.ordersNavigation.navigateToPage(pageResponse.url)
    }
}
