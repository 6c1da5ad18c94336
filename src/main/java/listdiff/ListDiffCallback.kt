/*
 * Holds the old and new ListItem2 lists for DiffUtil and reports their sizes, leaving item
 * comparison to subclasses. setLists must run before DiffUtil reads this callback, because both
 * lists are lateinit and any earlier read throws.
 */
package listdiff

import androidx.recyclerview.widget.DiffUtil
import listitem.ListItem2

abstract class ListDiffCallback : DiffUtil.Callback() {
    lateinit var oldList: List<ListItem2>
    lateinit var newList: List<ListItem2>

    open fun setLists(
        oldList: ArrayList<ListItem2>,
        newList: List<ListItem2>
    ) {
        this.oldList = oldList
        this.newList = newList
    }

    final override fun getOldListSize(): Int {
        return getOldItems().size
    }

    final override fun getNewListSize(): Int {
        return getNewItems().size
    }

    /**
     * Property forms of getOldItems() and getNewItems(); subclasses read the lists either way.
     */
    @get:JvmName("oldItemsList")
    val oldItems: List<ListItem2> get() = oldList

    @get:JvmName("newItemsList")
    val newItems: List<ListItem2> get() = newList

    fun getOldItems(): List<ListItem2> {
        return oldList
    }

    fun getNewItems(): List<ListItem2> {
        return newList
    }
}
