/*
 * Supplies the two points history pages, history at position 0 and expiration at 1, each given the
 * same initial switcher state under one argument key.
 */
package app.pointshistory

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import points.history2.PointsHistoryExpirationFragment
import points.history2.PointsHistoryTabFragment

class PointsHistoryPagerAdapter(fragmentManager: FragmentManager, val switcherState: String) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = 2

    /**
     * Positions outside 0 and 1 throw IllegalArgumentException.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> PointsHistoryTabFragment()
                .apply { arguments = bundleOf("INITIAL_POINTS_SWITCHER_STATE_KEY" to switcherState) }
        1 -> PointsHistoryExpirationFragment()
                .apply { arguments = bundleOf("INITIAL_POINTS_SWITCHER_STATE_KEY" to switcherState) }
        else -> throw IllegalArgumentException("Illegal position for history points option")
    }
}
