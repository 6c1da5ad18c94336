package be.dralera.feature.lists.models.ui

import rows.ListItem2

interface ShoppingListTileContract {
    /**
     * Receives the tapped row as a generic ListItem2, so implementers must check its type.
     */
    fun onTileClicked(item: ListItem2)
}
