/*
 * Returns a new list of the given tiles, with one default ShoppingListTile placed first when
 * showTile is true.
 */
package listdetails

import be.dralera.feature.lists.models.ShoppingListTile

class ShoppingListTilePrepender(private val showTile: Boolean) : (List<ShoppingListTile>) -> List<ShoppingListTile> {

    override operator fun invoke(list: List<ShoppingListTile>): List<ShoppingListTile> {
        // Fills a new list so the input list is never modified.
        val mutableList = ArrayList<ShoppingListTile>()
        if (showTile) {
            mutableList.add(ShoppingListTile())
        }
        mutableList.addAll(list)
        return mutableList
    }
}
