package tabnavigation

/**
 * Asks the host to switch to the bottom tab named tabName. position is the page to open inside
 * that tab; -1 keeps the tab's own start page.
 */
data class NavigateToTabEvent(val tabName: String, val position: Int)
