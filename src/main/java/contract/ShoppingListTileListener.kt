package contract

import listitem.ListItem2

/**
 * Receives the tap on a navigation tile of the shopping list; the tapped tile is passed along so
 * one listener can tell the tiles apart.
 */
interface ShoppingListTileListener {
    fun onTileClicked(model: ListItem2)
}
