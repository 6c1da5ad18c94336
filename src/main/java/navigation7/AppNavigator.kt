package navigation7

import app.navigation.screens.BackScreen
import app.navigation.screens.CloseAllScreen
import app.navigation.screens.OpenLinkNavigation
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import app.navigation7.LoginRoute
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import pelmeto.WebNavigator

class AppNavigator @Inject constructor(
    val router : WebNavigator
) {
    /**
     * Closes all screens through a command rather than resetting to a home item.
     */
    fun openHome() = router.executeCommand(CloseAllScreen())

    fun popToHomeScreen(section: Int) = router.resetToItem(
        HomeActivityScreen(
            action = section
        )
    )

    /**
     * Order matters: HomeActivityScreen first, then LoginRoute carrying the link.
     */
    fun pushLoginScreen(link: LinkNavigation?) = router.resetToFragments(
        HomeActivityScreen(),
        LoginRoute(nextScreenLink = link)
    )

    /**
     * The link goes to WelcomeIntent, which replaces the current item.
     */
    fun goToMarketingScreen(link: LinkNavigation?) = router.resetToItem(
        WelcomeIntent(
            linkNavigation = link
        )
    )

    fun openDeepLink(linkNavigation: LinkNavigation) = router.executeCommand(OpenLinkNavigation(linkNavigation))

    /**
     * Startup is reached by a single back command.
     */
    fun openStartup() = router.executeCommand(BackScreen())

    /**
     * Update button of the version dialog: the command navigator answers the BackScreen that
     * openStartup sends by opening this app's store page.
     */
    fun openPlayMarket() = openStartup()

    /**
     * Close button of the forced-update dialog: the command navigator answers the CloseAllScreen
     * that openHome sends by finishing the task and ending the process.
     */
    fun finishApp() = openHome()
}
