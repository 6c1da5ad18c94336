package app.list.query

import entity.ListItem2 as ListItem
import entity.ListSummary
import kotlinx.coroutines.flow.Flow

/**
 * Reads return Flows. Writes select shopping_list rows by id, and shopping_list_items rows
 * by item_id together with list_id.
 */
interface ShoppingListDao {

    fun observeLists(): Flow<ArrayList<ListSummary>>

    fun replaceLists(lists: ArrayList<ListSummary>)

    fun observeList(id: String?): Flow<ListSummary?>

    fun observeItems(listId: String?): Flow<ArrayList<ListItem>?>

    fun toggleItemChecked(id: String, listId: String)

    fun uncheckAllItems(listId: String?)

    fun deleteList(listId: String)

    fun replaceItems(listId: String, list: ArrayList<ListItem>)

    fun insertItems(list: ArrayList<ListItem>)

    fun deleteItemsNotIn(listId: String?, ids: ArrayList<String?>)

    fun updateQuantityAndCategory(quantity: Int, itemId: String?, listId: String?, category: String?)

    fun updateQuantityIfExists(quantity: Int, listId: String, id: String): Boolean

    fun updateQuantityByIdOrName(quantity: Int, listId: String, id: String?, text: String): Boolean

    fun deleteItem(listId: String?, itemId: String?)

    fun clearItems(listId: String?)

    object DaoDefaults {

        // Inserts missing items, updates quantity and category of every given item,
        // then removes the list's items that are not in the given list.
        fun replaceItems(dao: ShoppingListDao, listId: String, list: ArrayList<ListItem>) {
            // The insert must come first. The shown insert ignores conflicting rows, so for items
            // already present the update on the next line is what sets quantity and category.
            dao.insertItems(list)
            list.forEach { dao.updateQuantityAndCategory(it.quantity, it.itemId, listId, it.category) }
            val ids = list.mapTo(ArrayList(list.size)) { it.itemId }
            // The delete runs last, so items inserted above are never removed by it.
            dao.deleteItemsNotIn(listId, ids)
        }
    }
}
