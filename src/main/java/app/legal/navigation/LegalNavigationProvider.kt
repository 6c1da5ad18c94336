/*
 * Declares the contract for supplying the home navigator implementation.
 */
package app.legal.navigation

import app.home.navigation.HomeNavigatorImpl

interface LegalNavigationProvider {

    fun getNavigator(): HomeNavigatorImpl
}
