/*
 * Returns true where the next row's view type differs from this row's, and false for the last row.
 */
package account2

import app.profile.ui.EmptyMenuAdapter

class IsGroupBoundaryPredicate(val adapter: EmptyMenuAdapter) : Function1<Int, Boolean> {
    override fun invoke(value: Int): Boolean {
        return value < adapter.itemCount - 1 && adapter.getItemViewType(value) != adapter.getItemViewType(value + 1)
    }
}
