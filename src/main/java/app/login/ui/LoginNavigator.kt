package app.login.ui

import be.dralera.core.data.analytics.ObneTiaData

/**
 * Where the login screen goes: help links and error dialogs while logging in, and the next screen
 * once the user is logged in.
 */
interface LoginNavigator {
    /** Opens the help link (the support phone number) that the error dialogs offer. */
    fun openLink(url: String)

    /**
     * An error dialog built from string resources; action runs on the positive button. A null
     * negative text shows the dialog with one button.
     */
    fun showDialog(message: Int, title: Int, positive: Int, negative: Int?, cancelable: Boolean, action: () -> Unit)

    /** Closes the login screen; used when the screen was opened for a result. */
    fun close()

    /**
     * Opens the screen a new loyalty member lands on ("Home", "Basket" or "Lists"), with the
     * analytics data of the product that led to the login, if any.
     */
    fun trackItemClick(screen: String, analyticsData: ObneTiaData?)

    /** Opens the loyalty welcome screen of an existing member. */
    fun openLoyaltyWelcome()

    /** Opens the terms and conditions the user still has to approve. */
    fun openTermsAndConditions(isNewMember: Boolean)
}
