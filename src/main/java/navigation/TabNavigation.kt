package navigation

/**
 * Navigation of the shopping lists flow that can open one of its tabs. The overview asks for the
 * tab named in its arguments; a navigation without tabs simply stays where it is.
 */
interface TabNavigation {
    /** Opens [tab]; [isOnline] is false when the screen was opened for the offline flow. */
    fun openTab(tab: String, isOnline: Boolean)
}
