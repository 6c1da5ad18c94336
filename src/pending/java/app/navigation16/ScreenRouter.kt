package app.navigation16

import pelmeto.WebNavigator

/**
 * ScreenRouter
 *
 */
interface ScreenRouter {

    /**
     * Dismiss the view (leave the screen)
     */
    fun dismiss()

    /**
     * Navigator for moves other than dismiss; each implementation supplies its own.
     */
    val router: WebNavigator
}
