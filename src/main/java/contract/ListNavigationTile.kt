package contract

import listitem.ListItem2

/**
 * The tile that leads from a list to list planning. tileId tells tiles apart when one is clicked;
 * the planning tile, the only one built, has id 6. The list details' meal shopping list tile
 * (ShoppingListTile, row type 1001) is one of them.
 */
open class ListNavigationTile(val tileId: Int = 6) : ListItem2 {

    // Matches the shopping list tile delegate (view type 22) in the campaign ViewHolderFactory.
    override val rowType: Int
        get() = 6

    override val rowId: String
        get() = "list navigation tile $tileId"
}
