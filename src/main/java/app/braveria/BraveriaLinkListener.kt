/*
 * Screen router contract that additionally receives link strings through onLink.
 */
package app.braveria

import app.navigation16.ScreenRouter

interface BraveriaLinkListener : ScreenRouter {
    fun onLink(link: String)
}
