/*
 * Gives holders of this interface access to a profile navigator.
 */
package app.state2

import app.profile.ProfileNavigator

interface StateProvider {
    fun getProfileNavigator(): ProfileNavigator
}
