/*
 * Sends every registration navigation request to the router of the TabStore tab named
 * "Authorization", which getRouter17 fetches anew on each use. openRegistration resets that tab to
 * a PersonalInfoIntentBuilder target carrying the next link and analytics data. openPage hands the
 * PageResponse to the router's web page opener.
 */
package app.registration.flow

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import ibiza.navigation.LoginIntent
import accountnavigation.PersonalInfoIntentBuilder
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

class RegistrationNavigatorImpl @Inject constructor(private val ciceroneHolder: TabStore) : RegistrationNavigator {
    /**
     * The cast throws ClassCastException if the Authorization tab's router is not a WebNavigator,
     * so every method below depends on that tab being set up with one.
     */
    fun getRouter17(): WebNavigator = ciceroneHolder.getTabState("Authorization").router as WebNavigator

    // Read on each access, so it always follows the Authorization tab's current router.
    override val router: WebNavigator
        get() = getRouter17()

    // Clears the Authorization tab's stack, as the other tab navigators do.
    override fun dismiss() {
        getRouter17().clearStack()
    }

    override fun openRegistration(nextLink: LinkNavigation?, addToListData: ObneTiaData?) {
        getRouter17().resetToItem(
            PersonalInfoIntentBuilder(
                linkNavigation = nextLink,
                addToListData = addToListData,
            )
        )
    }

    override fun openPage(data: PageResponse) {
        getRouter17().openWebPage(data)
    }

    /**
     * Calls openOverlay with null first, then opens a LoginIntent as a modal, both on the same
     * Authorization router.
     */
    override fun resetNavigation() {
        getRouter17().openOverlay(null)
        getRouter17().openItemMaybeModal(LoginIntent(), isModal = true)
    }
}
