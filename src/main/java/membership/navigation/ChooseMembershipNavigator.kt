package membership.navigation

import androidx.annotation.StringRes

/**
 * Navigation of the choose-membership screens: the three membership detail pages, the support
 * call, the membership dialogs and leaving the flow.
 */
interface ChooseMembershipNavigator {

    /** Opens the dialer with the support phone number. */
    fun call(phoneNumber: String)

    fun goToPageOne()

    fun goToPageTwo()

    fun goToPageThree()

    /** Continues the registration once the chosen membership level is saved. */
    fun navigateNext()

    /**
     * The argument values are filled into the title and message strings; a blocking dialog
     * cannot be dismissed without choosing an action.
     */
    fun showDialog(
        @StringRes title: Int,
        titleArgument: Int?,
        @StringRes message: Int,
        messageArgument1: Int?,
        messageArgument2: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        shouldBeShownOnStart: Boolean,
        shouldBeBlockingDialog: Boolean
    )

    fun back()
}
