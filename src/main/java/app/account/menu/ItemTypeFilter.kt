/*
 * Tells, for an adapter position, whether the menu item there has type 4 or 6; the fragment passes
 * it to its divider decoration as bigGapChecker.
 */
package app.account.menu

class ItemTypeFilter(val fragment: MyAccountFragment) : Function1<Int,Boolean> {
    override fun invoke(position: Int): Boolean {
        // position must lie within the adapter's items, or the list lookup throws
        // IndexOutOfBoundsException.
        val currentMenuItem = fragment.menuAdapter.items[position]
        return currentMenuItem.type == 4 || currentMenuItem.type == 6
    }

}
