/*
 * Pages the earn-points screens in a ViewPager2. Five tabs are built in fixed order at
 * construction, each marked unavailable when its index 0 to 4 is in disabledTabs. createFragment
 * maps a page position onto the n-th available tab, makes a fresh fragment for it and stores that
 * in place of the old one. The page count comes from count rather than from the available tabs, so
 * a count above the number of available tabs makes createFragment throw.
 */
package app.welviVio

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class EarnPointsPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    val fragmentHolder: PointsFragmentProvider,
    val count: Int,
    private val points: String,
    disabledTabs: ArrayList<Int>
) : FragmentStateAdapter(manager, lifecycle) {

    val tabs = ArrayList<TabFragment>()

    lateinit var tabPositions: List<Int>

    data class TabFragment(
        val fragment: Fragment,
        val isAvailable: Boolean
    )

    /**
     * Indices 0 to 4 in this order are what disabledTabs refers to; each fragment built here is
     * replaced once its page is created.
     */
    init {
        tabs.add(
            TabFragment(
                fragmentHolder.createPointsInfoFragment(points),
                !disabledTabs.contains(0)
            )
        )
        tabs.add(
            TabFragment(
                fragmentHolder.createHistoryFragment(points),
                !disabledTabs.contains(1)
            )
        )
        tabs.add(
            TabFragment(
                fragmentHolder.createPointsFragmentForCard(points),
                !disabledTabs.contains(2)
            )
        )
        tabs.add(
            TabFragment(
                fragmentHolder.createPointsFragment(points),
                !disabledTabs.contains(3)
            )
        )
        tabs.add(
            TabFragment(
                fragmentHolder.createCardFragment(points),
                !disabledTabs.contains(4)
            )
        )
    }

    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment {
        // Example: disabledTabs [1] leaves indices 0, 2, 3, 4, so position 1 maps to index 2; a
        // position past the available tabs throws IllegalArgumentException.
        val index = tabs.indices
            .filter { tabs[it].isAvailable }
            .getOrNull(position) ?: throw IllegalArgumentException("Illegal position for earn extra points tab")
        // The else branch covers index 4, the only remaining value.
        val fragment = when (index) {
            0 -> fragmentHolder.createPointsInfoFragment(points)
            1 -> fragmentHolder.createHistoryFragment(points)
            2 -> fragmentHolder.createPointsFragmentForCard(points)
            3 -> fragmentHolder.createPointsFragment(points)
            else -> fragmentHolder.createCardFragment(points)
        }
        tabs[index] = tabs[index].copy(fragment = fragment)

        return fragment
    }
}
