/*
 * Opens the URL of the loaded about page through the view model's external navigator.
 */
package app.helpandsupport

import be.dralera.core.model.retrofit.response.refdata.PageResponse

class AboutPageHandler(private val viewModel: HelpAndSupportViewModel) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        viewModel.helpAndSupportNavigation.openUrl(page.url)
    }
}
