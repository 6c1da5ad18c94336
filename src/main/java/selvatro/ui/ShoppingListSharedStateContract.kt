package selvatro.ui

/** Lets a screen tell the shopping list that its content changed while the list was not shown. */
interface ShoppingListSharedStateContract {
    fun onListUpdated()
}
