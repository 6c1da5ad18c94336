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
     * The name the other version of the navigators uses for leaving the screen; it dismisses.
     */
    fun stepBack() = dismiss()

    /**
     * Navigator for moves other than dismiss; each implementation supplies its own.
     */
    val router: WebNavigator
}
