package tabs

/**
 * A navigation that keeps a stack of screens per tab. clearPath drops the stacked screens of tab;
 * with isTopRoot the tab's root screen is the one left on top.
 */
interface NestedNavigationHolder {
    fun clearPath(tab: String, isTopRoot: Boolean)
}
