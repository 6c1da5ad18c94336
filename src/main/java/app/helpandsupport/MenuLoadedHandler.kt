/*
 * Tracks the help and support opened event, then publishes the loaded items. Setting value must
 * happen on the main thread.
 */
package app.helpandsupport

import analytics.contactus.ContactUsEvent

class MenuLoadedHandler(private val viewModel: HelpAndSupportViewModel) : (List<HelpAndSupportMenuItem>) -> Unit {
    override fun invoke(items: List<HelpAndSupportMenuItem>) {
        viewModel.analyticsTracker.track(ContactUsEvent("help and support opened"), null)
        viewModel.menuItems.value = items
    }
}
