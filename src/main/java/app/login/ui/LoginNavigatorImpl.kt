package app.login.ui

import app.navigation13.HomeActivityScreen
import app.navigation.screens.ConfirmDialogScreen
import be.dralera.core.data.analytics.ObneTiaData
import ibiza.navigation.LoginIntent
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * The V2 login screen's navigation through the app's router: the help link is the support phone
 * number, so it is dialled; dialogs go out as confirm-dialog commands to the screen on top.
 */
class LoginNavigatorImpl @Inject constructor(private val router: WebNavigator) : LoginNavigator {

    override fun openLink(url: String) = router.dialNumber(url)

    override fun showDialog(message: Int, title: Int, positive: Int, negative: Int?, cancelable: Boolean, action: () -> Unit) =
        router.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = positive,
                negativeTextResId = negative,
                positiveClick = action,
                cancelable = cancelable
            )
        )

    override fun close() = router.navigateBack()

    override fun trackItemClick(screen: String, analyticsData: ObneTiaData?) =
        router.resetToItem(HomeActivityScreen(page = screen, addToListData = analyticsData))

    override fun openLoyaltyWelcome() = router.resetToItem(WelcomeIntent())

    // The login activity opened with the loyalty flag shows the terms screen, as the splash opens it for the
    // transition flow's terms (the one-argument openItem sends a ReplaceScreen, which no navigator handles).
    override fun openTermsAndConditions(isNewMember: Boolean) = router.openFragment(LoginIntent(loyaltyMember = isNewMember))
}
