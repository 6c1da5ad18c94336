/*
 * Returns true for the last row, or where the next row's view type differs from this row's.
 */
package account2

import app.profile.ui.EmptyMenuAdapter

class IsGroupEndPredicate(val adapter: EmptyMenuAdapter) : Function1<Int, Boolean> {
    override fun invoke(value: Int): Boolean {
        return value == adapter.itemCount - 1 || adapter.getItemViewType(value) != adapter.getItemViewType(value + 1)
    }
}
