package app.navigation13

import app.navigation16.LinkNavigation

/**
 * Opens the home tab leaving the arguments that the mask marks to their defaults, for callers
 * that pass a mask instead of naming arguments. Bit 1 keeps clearing the back stack (the default),
 * bit 2 drops the deep link; the back stack is cleared in every case.
 */
object HomeNavigationDefaults {

    @JvmStatic
    fun openHomeTabWithDefaults(homeNavigation: HomeNavigation, linkNavigation: LinkNavigation?, mask: Int) {
        homeNavigation.openHomeTab(
            clearBackStack = true,
            linkNavigation = if ((mask and 2) != 0) null else linkNavigation
        )
    }
}
