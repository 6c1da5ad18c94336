/*
 * Declares three getters, each returning a router or support object of its own type, for
 * implementers to supply.
 */
package app.di3

import app.support.SupportContactImpl
import app.support2.SupportCallerImpl
import points.navigation.PointsOfferNavigator

interface NavigationRouters {
    fun getHomeRouter(): PointsOfferNavigator
    fun getProfileRouter(): SupportContactImpl
    fun getTransferRouter(): SupportCallerImpl
}
