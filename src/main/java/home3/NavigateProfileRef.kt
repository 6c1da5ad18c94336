/*
 * Wraps the navigator's openProfile call as a no-argument function so it can be passed as a
 * callback.
 */
package home3

import app.navigation13.AppNavigator

class NavigateProfileRef(private val target: AppNavigator) : () -> Unit {

    override operator fun invoke() = target.openProfile()
}
