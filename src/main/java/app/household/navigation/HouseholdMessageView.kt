/*
 * Base household view: a ScreenRouter that can also show a message under an integer title.
 */
package app.household.navigation

import app.navigation16.ScreenRouter

interface HouseholdMessageView : ScreenRouter {
    fun showMessage(title: Int, message: String?)
}
