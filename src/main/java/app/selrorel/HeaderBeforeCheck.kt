package app.selrorel

import app.home.delegates.HomeDelegateAdapter

/**
 * The last row always returns false, since no row follows it.
 */
class HeaderBeforeCheck(private val adapter: HomeDelegateAdapter) : (Int) -> Boolean {

    // True when the next row is a header (view type 506)
    override fun invoke(p1: Int): Boolean =
        p1 < adapter.itemCount - 1 &&
                adapter.getItemViewType(p1 + 1) == 506
}
