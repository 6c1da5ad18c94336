/*
 * Lets a ViewGroup's direct children be walked as a lazy Sequence.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterable(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): MutableIterator<View> =
        ViewGroupChildIterator(group)
}
