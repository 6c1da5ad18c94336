/*
 * Hands out five profile navigators, one per getter: getCartRepository gives the share navigator,
 * getStatusRepository the action one, getNetworkService the screen one, getSessionStore the
 * household one and getConfigStore the notification one.
 */
package app.callbacks4

import app.profile.navigation.ProfileActionNavigator
import app.profile.navigation.ProfileHouseholdNavigator
import app.profile.navigation.ProfileNotificationNavigator
import app.profile.navigation.ProfileScreenNavigator
import app.profile.navigation.ProfileShareNavigator

interface ServiceProvider {
    fun getCartRepository(): ProfileShareNavigator
    fun getStatusRepository(): ProfileActionNavigator
    fun getNetworkService(): ProfileScreenNavigator
    fun getSessionStore(): ProfileHouseholdNavigator
    fun getConfigStore(): ProfileNotificationNavigator
}
