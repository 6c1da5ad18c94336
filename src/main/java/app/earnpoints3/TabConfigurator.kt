/*
 * Gives each tab a custom view by inflating the layout id at that tab's position in tabViews, so
 * the list must hold one id for every pager page.
 */
package app.earnpoints3

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(private val tabViews: List<Int>) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        val tabId = tabViews[position]
        val tabView = LayoutInflater.from(tab.view.context).inflate(tabId, tab.view, false)
        tab.setCustomView(tabView)
    }
}
