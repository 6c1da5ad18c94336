package app.navigation21

import app.navigation16.ScreenRouter

/**
 * Allows for nested navigation.
 */
interface NestedNavigation : ScreenRouter {

    /**
     * Opens the link within the current nested stack.
     */
    fun openDeepLink(link: String)
}
