package navigation

/**
 * Navigation of the shopping lists flow that takes the overview's tab and flow. The overview hands
 * on the tab named in its arguments; a navigation without tabs simply ignores it.
 */
interface TabNavigation {
    /** [tab] is the overview's flow's tab; [isOnline] is false when it was opened for the offline flow. */
    fun openTab(tab: String, isOnline: Boolean)
}
