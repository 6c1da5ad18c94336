/*
 * Implements AuthNavigator by turning each call into a WebNavigator call. Pages open as web pages,
 * and the start screen resets the router to HomeActivityScreen. Login and account creation are
 * opened as modal screens built from LoginIntent and CreateAccountIntent.
 */
package ibiza.navigation

import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import javax.inject.Inject
import pelmeto.WebNavigator

internal class AuthNavigatorImpl @Inject constructor(
    private val router: WebNavigator
) : AuthNavigator {

    override fun showPage(pageResponse: PageResponse) {
        router.openWebPage(pageResponse)
    }

    override fun goBack() {
        // Back is mapped to popToRoot on the router, not to a single step back.
        router.popToRoot()
    }

    override fun openStartScreen() {
        router.resetToItem(HomeActivityScreen())
    }

    override fun openLoginWithEmail(
        email: String,
        isNewTask: Boolean,
        linkNavigation: LinkNavigation?,
        nextScreen: String?,
        addToListData: ObneTiaData?,
        showSnackBarForGuest: Boolean
    ) {
        // loyaltyMember stays null and forResult stays false, so the loyalty key is left out and
        // is_for_result is written as false; isModal is always true here.
        router.openItemMaybeModal(
            screen = LoginIntent(
                prefillEmail = email,
                newTask = isNewTask,
                linkNavigation = linkNavigation,
                nextScreen = nextScreen,
                addToListData = addToListData,
                showSnackBarForGuest = showSnackBarForGuest
            ), isModal = true
        )
    }

    override fun openCreateAccount(
        addToListData: ObneTiaData?,
        linkNavigation: LinkNavigation?,
        email: String
    ) {
        router.openItemMaybeModal(
            screen = CreateAccountIntent(
                addToListData = addToListData,
                linkNavigation = linkNavigation,
                prefillEmail = email
            ), isModal = true
        )
    }
}
