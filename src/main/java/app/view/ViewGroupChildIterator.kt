/*
 * Walks a ViewGroup's direct children by index and reads childCount live. remove() decrements the
 * index first, so the next child is not skipped.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(private val group: ViewGroup) : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean =
        index < group.childCount

    override fun next(): View =
        group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }
}
