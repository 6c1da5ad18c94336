/*
 * Exposes one getter that supplies a PointsHistoryNavigatorImpl.
 */
package app.di.component

import points.history.PointsHistoryNavigatorImpl

interface DataProvider {
    fun getSource(): PointsHistoryNavigatorImpl
}
