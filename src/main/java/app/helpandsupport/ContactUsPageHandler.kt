/*
 * Handles the loaded contact page. It tracks the contact-us opened event through one view model,
 * then opens the page URL through the other view model's navigator.
 */
package app.helpandsupport

import analytics.contactus.ContactUsEvent
import be.dralera.core.model.retrofit.response.refdata.PageResponse

class ContactUsPageHandler(private val navigationViewModel: HelpAndSupportViewModel, private val analyticsViewModel: HelpAndSupportViewModel) : (PageResponse) -> Unit {
    override fun invoke(page: PageResponse) {
        analyticsViewModel.analyticsTracker.track(ContactUsEvent("help and support contact us opened"), null)
        navigationViewModel.helpAndSupportNavigation.openUrl(page.url)
    }
}
