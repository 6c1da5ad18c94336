/*
 * Keeps one lazily created navigator holder per tab name and tracks which tab name is current,
 * starting at Home.
 */
package tabs

import holder.ValueHolder
import pelmeto.CustomTabsConfig
import pelmeto.WebNavigator

/**
 * Implementation of tabs [TabStore] and [TabSelector].
 */
class TabStoreImpl(private val tabFactory: CustomTabsConfig) : TabSelector {

    override var currentTab: String = "Home"
        private set

    private val tabStates = HashMap<String, ValueHolder<WebNavigator>>()

    override val tabs: List<String>
        get() = tabStates.keys.toList()

    /**
     * Reading this creates the current tab's state if it does not exist yet.
     */
    override val currentTabState: ValueHolder<WebNavigator>
        get() = getTabState(currentTab)

    /**
     * Only records the name; state for that tab appears on its first lookup.
     */
    override fun selectTab(tab: String) {
        currentTab = tab
    }

    override fun refresh() {
    }

    override fun getTabState(tab: String): ValueHolder<WebNavigator> {
        if (!tabStates.containsKey(tab)) {
            tabStates[tab] = ValueHolder(WebNavigator(tabFactory))
        }
        return tabStates.getValue(tab)
    }


}
