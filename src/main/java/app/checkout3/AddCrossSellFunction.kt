/*
 * Records the given cross-sell as the checkout's cross-sell cart, then returns a new list of the
 * stored cross-sells followed by that item.
 */
package app.checkout3

import listitem.ListItem2

class AddCrossSellFunction(
    private val checkout: BaseCheckoutViewModel,
    private val crossSells: List<ListItem2>
) : (ListItem2) -> List<ListItem2> {

    override fun invoke(crossSell: ListItem2): List<ListItem2> {
        checkout.crossSellCart = crossSell
        val newList = mutableListOf<ListItem2>()
        newList.addAll(crossSells)
        newList.add(crossSell)
        return newList
    }

}
