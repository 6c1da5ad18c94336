package ibiza.navigation

import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.retrofit.response.refdata.PageResponse

/**
 * Navigation for the auth flow.
 */
interface AuthNavigator {

    fun showPage(pageResponse: PageResponse)

    fun goBack()

    fun openStartScreen()

    /**
     * Email is non-null here, so the prefill key is always set on the screen opened.
     */
    fun openLoginWithEmail(
        email: String,
        isNewTask: Boolean,
        linkNavigation: LinkNavigation?,
        nextScreen: String?,
        addToListData: ObneTiaData? = null,
        showSnackBarForGuest: Boolean = false
    )

    /**
     * Login prefilled with the email, going on to nextScreen afterwards. A new task already
     * replaces the back stack, so clearBackStack only restates that.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openLogin(
        email: String,
        isNewTask: Boolean,
        linkNavigation: LinkNavigation?,
        nextScreen: String?,
        clearBackStack: Boolean
    ) = openLoginWithEmail(email, isNewTask, linkNavigation, nextScreen)

    fun openCreateAccount(
        addToListData: ObneTiaData?,
        linkNavigation: LinkNavigation?,
        email: String
    )
}
