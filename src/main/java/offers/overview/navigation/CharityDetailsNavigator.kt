/*
 * Navigation actions for the charity details flow: leaving, calling, web pages, signalling
 * updates, donation info and search.
 */
package offers.overview.navigation

import app.charity2.CharityOfferDonationInfo

interface CharityDetailsNavigator {
    fun navigateBackToOffers()
    fun callSupportPhone(supportPhoneNumber: String)
    fun openWebPage(url: String, title: String)
    fun notifyDetailsUpdated()
    fun showDonationInfo(info: CharityOfferDonationInfo)
    fun openSearch(query: String)
}
