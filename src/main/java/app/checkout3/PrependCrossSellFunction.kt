/*
 * Returns a new list that has the cross-sell cart first, followed by the cross-sells given at
 * construction.
 */
package app.checkout3

import listitem.ListItem2

class PrependCrossSellFunction(
    private val crossSells: List<ListItem2>
) : (ListItem2) -> List<ListItem2> {

    override fun invoke(crossSellCart: ListItem2): List<ListItem2> {
        val newList = mutableListOf<ListItem2>()
        newList.add(crossSellCart)
        newList.addAll(crossSells)
        return newList
    }
}
