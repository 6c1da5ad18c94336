/*
 * Exposes one accessor that returns an OffersNavigator.
 */
package app.points.screens

interface NavigatorProvider {

    fun getNavigator(): OffersNavigator
}
