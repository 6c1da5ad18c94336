/*
 * Opens the URL of the loaded FAQ page through the view model's external navigator.
 */
package app.helpandsupport

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class FaqPageHandler(private val viewModel: HelpAndSupportViewModel) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        viewModel.helpAndSupportNavigation.openUrl(page.url)
    }
}
