/*
 * Exposes one WebNavigator through the read-only appRouter property.
 */
package app.navigation16

import pelmeto.WebNavigator

interface AppRouterProvider {
    val appRouter: WebNavigator
}
