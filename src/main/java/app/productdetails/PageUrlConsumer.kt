/*
 * Takes a loaded page response and asks the view model's navigation to open its URL.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.retrofit.response.refdata.PageResponse

internal class PageUrlConsumer(private val viewModel: ProductDetailsViewModel) :
    (PageResponse) -> Unit {

    override fun invoke(page: PageResponse) {
        viewModel.productDetailsNavigation.openUrl(page.url)
    }
}
