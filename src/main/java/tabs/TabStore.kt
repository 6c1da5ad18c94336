package tabs

import app.navigation.ValueHolder
import pelmeto.WebNavigator

/**
 * Interface that represents tabs store.
 */
interface TabStore {

    /**
     * Tabs that have a stored state.
     */
    val tabs: List<String>

    /**
     * State of currently active tab.
     */
    val currentTabState: ValueHolder<WebNavigator>

    /**
     * Currently active tab identifier.
     */
    val currentTab: String

    /**
     * Get tab state by provided identifier, creating it when it is not present yet.
     */
    fun getTabState(tab: String): ValueHolder<WebNavigator>

    /**
     * Refresh current tab.
     */
    fun refresh()

}
