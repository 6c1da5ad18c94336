/*
 * True only for the final adapter position; itemCount is read on every call, so the check tracks
 * list changes.
 */
package sortoptions

import components.EmptyComponent

class LastItemPredicate(private val adapter: EmptyComponent) :
    (Int) -> Boolean {

    override fun invoke(i: Int): Boolean {
        return i == adapter.itemCount - 1
    }
}
