/*
 * A ScreenRouter that can also send a text result message.
 */
package app.charity.navigation

import app.navigation16.ScreenRouter

interface ResultSender : ScreenRouter {
    fun sendResultMessage(message: String)
}
