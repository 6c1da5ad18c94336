/*
 * Returns a new list of the given items followed by the cross-sells captured at construction, so
 * later changes to it don't touch either input.
 */
package app.checkout3

import listitem.ListItem2

class ConcatCrossSellsFunction(private val crossSells: List<ListItem2>) :
    (List<ListItem2>) -> List<ListItem2> {

    override fun invoke(listItems: List<ListItem2>): List<ListItem2> {
        val newList = mutableListOf<ListItem2>()
        newList.addAll(listItems)
        newList.addAll(crossSells)
        return newList
    }
}
