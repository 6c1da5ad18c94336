/*
 * Adds suspending delete and rename operations, keyed by list id, to list creation.
 */
package app.shoppinglist

import createlist.CreateListInteractor

interface ShoppingListCommands : CreateListInteractor {
    suspend fun deleteList(listId: String)
    suspend fun renameList(listId: String, listName: String)
}
