package app.di.component

import points.history2.PointsHistoryExpirationFragment
import points.history2.PointsHistoryFragment

/**
 * The points-history screens' graph: the pager fragment builds it and both tabs inject from it.
 */
interface PointsHistoryComponent {
    fun inject(fragment: PointsHistoryFragment)
    fun inject(fragment: PointsHistoryExpirationFragment)
}
