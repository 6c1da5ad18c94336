/*
 * Callback a tile host implements to receive the clicked ListItem2 row.
 */
package be.dralera.feature.lists.models.ui

import listitem.ListItem2

interface ShoppingListTileContract {
    fun onTileClicked(item: ListItem2)
}
