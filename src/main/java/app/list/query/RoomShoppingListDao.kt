package app.list.query

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.recipes.model2.ItemType
import entity.ListItem2 as ListItem
import entity.ListSummary
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The meal shopping lists' DAO over the `shopping_list` and `shopping_list_items` tables of
 * ShoppingListDataBase, written on Room's public API as its annotation processor would write it
 * (no processor runs in this build). Reads are Room flows that emit again after every write to
 * their table; each write runs in one transaction, so the flows see it once it is committed.
 * Every column of the two tables is NOT NULL, so a text value that the entity leaves null is
 * stored as empty text, which the readers turn back into their defaults.
 */
class RoomShoppingListDao(private val database: RoomDatabase) : ShoppingListDao {

    override fun observeLists(): Flow<ArrayList<ListSummary>> =
        CoroutinesRoom.createFlow(database, false, arrayOf(LISTS), Callable {
            read("SELECT * FROM shopping_list ORDER BY line") { cursor -> rows(cursor, ::listSummary) }
        })

    override fun observeList(id: String?): Flow<ListSummary?> =
        CoroutinesRoom.createFlow(database, false, arrayOf(LISTS), Callable {
            read("SELECT * FROM shopping_list WHERE id = ?", id) { cursor -> rows(cursor, ::listSummary).firstOrNull() }
        })

    override fun observeItems(listId: String?): Flow<ArrayList<ListItem>?> =
        CoroutinesRoom.createFlow(database, false, arrayOf(ITEMS), Callable<ArrayList<ListItem>?> {
            read("SELECT * FROM shopping_list_items WHERE list_id = ?", listId) { cursor -> rows(cursor, ::listItem) }
        })

    /** Writes the lists (a stored list takes the new values) and drops the stored lists not among them. */
    override fun replaceLists(lists: ArrayList<ListSummary>) = database.runInTransaction(Runnable {
        lists.forEach {
            write("INSERT OR REPLACE INTO `shopping_list` (`id`,`name`,`last_modified`,`itemsCount`,`read_only`,`line`) VALUES (?,?,?,?,?,?)",
                it.id, it.name, it.lastModified, it.itemsCount, it.readOnly, it.line)
        }
        write("DELETE FROM shopping_list WHERE id NOT IN(${placeholders(lists.size)})", *lists.map { it.id }.toTypedArray())
    })

    override fun replaceItems(listId: String, list: ArrayList<ListItem>) = database.runInTransaction(Runnable {
        ShoppingListDao.DaoDefaults.replaceItems(this, listId, list)
    })

    /** An item already in its list keeps its row (checked flag and quantity included). */
    override fun insertItems(list: ArrayList<ListItem>) = database.runInTransaction(Runnable {
        list.forEach {
            write("INSERT OR IGNORE INTO `shopping_list_items` (`item_id`,`list_id`,`type`,`checked`,`name`,`quantity`,`created`,`brand`,`price`,`measurement`,`category`,`imageUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                it.itemId, it.listId, it.type, it.checked, it.name, it.quantity, it.created, it.brand, it.price, it.measurement, it.category, it.imageUri)
        }
    })

    /** A missing item leaves the table as it is. */
    override fun toggleItemChecked(id: String, listId: String) = database.runInTransaction(Runnable {
        findItem(listId, id)?.let { write("UPDATE shopping_list_items SET checked = ? WHERE item_id = ? AND list_id = ?", !it.checked, it.itemId, listId) }
        Unit
    })

    override fun uncheckAllItems(listId: String?) = database.runInTransaction(Runnable {
        write("UPDATE shopping_list_items SET checked = 0 WHERE list_id = ?", listId)
    })

    /** The list row and all of its items go together. */
    override fun deleteList(listId: String) = database.runInTransaction(Runnable {
        write("DELETE FROM shopping_list WHERE id = ?", listId)
        write("DELETE FROM shopping_list_items WHERE list_id = ?", listId)
    })

    /** Only the items of this list are looked at. */
    override fun deleteItemsNotIn(listId: String?, ids: ArrayList<String?>) = database.runInTransaction(Runnable {
        write("DELETE FROM shopping_list_items WHERE item_id NOT IN(${placeholders(ids.size)}) AND list_id = ?", *ids.toTypedArray(), listId)
    })

    override fun updateQuantityAndCategory(quantity: Int, itemId: String?, listId: String?, category: String?) = database.runInTransaction(Runnable {
        write("UPDATE shopping_list_items SET quantity = ?, category = ? WHERE item_id = ? AND list_id = ?", quantity, category, itemId, listId)
    })

    /** False, with nothing written, when the list holds no item with this id. */
    override fun updateQuantityIfExists(quantity: Int, listId: String, id: String): Boolean = database.runInTransaction(Callable {
        val item = findItem(listId, id)
        if (item != null) updateQuantity(quantity, listId, id)
        item != null
    })

    /**
     * An item with an id is looked up by it; one without (a new free text) by its text among the
     * list's free texts. False when nothing matches.
     */
    override fun updateQuantityByIdOrName(quantity: Int, listId: String, id: String?, text: String): Boolean = database.runInTransaction(Callable {
        val item = if (!id.isNullOrBlank()) findItem(listId, id) else findFreeTextItem(ItemType.FREE_TEXT.ordinal, listId, text)
        if (item != null) updateQuantity(quantity, listId, item.itemId)
        item != null
    })

    override fun deleteItem(listId: String?, itemId: String?) = database.runInTransaction(Runnable {
        write("DELETE FROM shopping_list_items WHERE item_id = ? AND list_id = ?", itemId, listId)
    })

    override fun clearItems(listId: String?) = database.runInTransaction(Runnable {
        write("DELETE FROM shopping_list_items WHERE list_id = ?", listId)
    })

    private fun findItem(listId: String?, itemId: String?): ListItem? =
        read("SELECT * FROM shopping_list_items WHERE list_id = ? AND item_id = ?", listId, itemId) { rows(it, ::listItem).firstOrNull() }

    private fun findFreeTextItem(type: Int, listId: String?, name: String?): ListItem? =
        read("SELECT * FROM shopping_list_items WHERE list_id = ? AND name = ? AND type = ?", listId, name, type) { rows(it, ::listItem).firstOrNull() }

    private fun updateQuantity(quantity: Int, listId: String?, itemId: String?) =
        write("UPDATE shopping_list_items SET quantity = ? WHERE item_id = ? AND list_id = ?", quantity, itemId, listId)

    private fun <T> read(sql: String, vararg args: Any?, map: (Cursor) -> T): T =
        database.query(SimpleSQLiteQuery(sql, args)).use(map)

    private fun write(sql: String, vararg args: Any?) {
        val statement = database.compileStatement(sql)
        try {
            args.forEachIndexed { index, value -> bind(statement, index + 1, value) }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    private fun bind(statement: SupportSQLiteStatement, index: Int, value: Any?) {
        when (value) {
            is Boolean -> statement.bindLong(index, if (value) 1 else 0)
            is Int -> statement.bindLong(index, value.toLong())
            else -> statement.bindString(index, value?.toString().orEmpty())
        }
    }

    private fun <T> rows(cursor: Cursor, row: (Cursor) -> T): ArrayList<T> {
        val list = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) list.add(row(cursor))
        return list
    }

    private fun listSummary(cursor: Cursor) = ListSummary(
        id = cursor.text("id"),
        readOnly = cursor.int("read_only") != 0,
        itemsCount = cursor.int("itemsCount"),
        name = cursor.text("name"),
        lastModified = cursor.text("last_modified"),
        line = cursor.int("line"),
    )

    private fun listItem(cursor: Cursor) = ListItem(
        itemId = cursor.text("item_id"),
        listId = cursor.text("list_id"),
        type = cursor.int("type"),
        checked = cursor.int("checked") != 0,
        name = cursor.text("name"),
        quantity = cursor.int("quantity"),
        created = cursor.text("created"),
        brand = cursor.text("brand"),
        price = cursor.text("price"),
        measurement = cursor.text("measurement"),
        category = cursor.text("category"),
        imageUri = cursor.text("imageUri"),
    )

    private fun Cursor.text(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

    private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

    private companion object {
        const val LISTS = "shopping_list"
        const val ITEMS = "shopping_list_items"
    }
}
