/*
 * Forwards the selected tab's position to the view holder's tabSelectionListener callback, using 0
 * when the tab is null; unselect and reselect events are ignored.
 */
package app.earnpoints3

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val viewHolder: TabsViewHolder) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        viewHolder.tabSelectionListener(tab?.position ?: 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
