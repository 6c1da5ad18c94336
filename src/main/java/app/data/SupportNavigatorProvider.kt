/*
 * Supplies a SupportNavigator to whoever holds an implementation.
 */
package app.data

import app.support.navigation.SupportNavigator

interface SupportNavigatorProvider {
    fun getData(): SupportNavigator
}
