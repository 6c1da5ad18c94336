/*
 * Maps each NavigationActions request onto a single call of the injected WebNavigator, wrapping
 * the arguments in the screen or factory object the router handles. Most methods go through
 * openItemMaybeModal with true. close resets to the root, the dialog goes through dispatchCommand,
 * and the retry screen replaces the current item.
 */
package app.navigation.actions

import app.navigation16.LinkNavigation
import app.navigation20.CardNumberScreen
import app.navigation.screens.ConfirmDialogScreen
import app.congratulations.navigation.CongratulationsScreen
import app.scan.ScanCardScreen
import listnavigation.ChooseCardFragmentFactory
import obnetia.ListTransferFragmentFactory
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject
import pelmeto.WebNavigator

class NavigationActionsImpl @Inject constructor(private val router: WebNavigator) :
    NavigationActions {
    override fun dialSupport(supportPhoneNumber: String) {
        router.dialNumber(supportPhoneNumber)
    }

    override fun navigateWithAnalytics(
        linkNavigation: LinkNavigation?,
        addToListData: ObneTiaData?
    ) {
        // Link and analytics data are forwarded unchanged, nulls included.
        val chooseCardScreen = ListTransferFragmentFactory(linkNavigation, addToListData)
        router.openItemMaybeModal(chooseCardScreen, true)
    }

    override fun navigateWithIndexAnalytics(
        index: Int,
        linkNavigation: LinkNavigation?,
        addToListData: ObneTiaData?
    ) {
        router.openItemMaybeModal(
            CongratulationsScreen(
                index,
                linkNavigation,
                addToListData
            ), true
        )
    }

    override fun close() = router.resetToRoot()

    override fun showDialog(
        title: Int?,
        message: Int?,
        positiveButtonText: Int,
        negativeButtonText: Int,
        cancelable: Boolean,
        positiveClick: () -> Unit
    ) {


        // The dialog is dispatched as a command rather than opened as a screen. positiveClick is
        // handed to ConfirmDialogScreen, so when it runs depends on that screen.
        router.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = positiveButtonText,
                negativeTextResId = negativeButtonText,
                positiveClick = positiveClick,
                cancelable = cancelable
            )
        )
    }

    override fun openWebLink(link: String?) {
        // Pushes CardNumberScreen with the link as given, which may be null, rather than opening a
        // browser directly.
        router.openItemMaybeModal(CardNumberScreen(link), true)
    }

    override fun navigateToDetails(linkNavigation: LinkNavigation?, analyticsData: ObneTiaData?) {
        val chooseCardScreenFactory = ChooseCardFragmentFactory(linkNavigation, analyticsData)
        router.openItemMaybeModal(chooseCardScreenFactory,true)
    }

    override fun showRetryScreen() {
        // Replaces the current item with a new ScanCardScreen, passing 731 through as given.
        router.showItemReplacing(ScanCardScreen(), 731)
    }
}
