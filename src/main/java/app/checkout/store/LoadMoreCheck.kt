/*
 * Says whether to load more: only at the last position, with no progress shown and no empty-state
 * item there.
 */
package app.checkout.store

import app.misc.isTrue

class LoadMoreCheck(private val adapter: StoreListAdapter) : (Int) -> Boolean {
    override fun invoke(position: Int) = !adapter.progressVisibility && position == adapter.itemCount - 1 &&
        adapter.currentList?.let { it.size > 0 && it[position] !is SearchStoreEmptyState }.isTrue
}
