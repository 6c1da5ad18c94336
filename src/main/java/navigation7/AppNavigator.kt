package navigation7

import app.navigation.screens.BackScreen
import app.navigation.screens.CloseAllScreen
import app.navigation.screens.OpenLinkScreen
import app.navigation13.HomeActivityScreen
import app.navigation16.LinkNavigation
import app.navigation7.LoginRoute
import ibiza.navigation.WelcomeIntent
import javax.inject.Inject
import pelmeto.WebNavigator

class AppNavigator @Inject constructor(
    private val appRouter : WebNavigator
) {
    /**
     * Closes all screens through a command rather than resetting to a home item.
     */
    fun openHome() = appRouter.executeCommand(CloseAllScreen())

    fun openSection(section: Int) = appRouter.resetToItem(
        HomeActivityScreen(
            homeSection = section
        )
    )

    /**
     * Order matters: HomeActivityScreen first, then LoginRoute carrying the link.
     */
    fun openScreens(link: LinkNavigation) = appRouter.resetToFragments(
        HomeActivityScreen(),
        LoginRoute(deeplink = link)
    )

    /**
     * The link goes to WelcomeIntent, which replaces the current item.
     */
    fun openWebLink(link: LinkNavigation) = appRouter.resetToItem(
        WelcomeIntent(
            deeplink = link
        )
    )

    fun openLink(linkNavigation: LinkNavigation) = appRouter.executeCommand(OpenLinkScreen(linkNavigation))

    /**
     * Startup is reached by a single back command.
     */
    fun openStartup() = appRouter.executeCommand(BackScreen())
}
