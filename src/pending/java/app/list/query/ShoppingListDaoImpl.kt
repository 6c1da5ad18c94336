package app.list.query

import common.CommonUtils
import entity.ListItem2 as ListItem
import entity.ListSummary
import app.recipes.model2.ItemType
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Every write sits between database.beginTransaction() and database.endTransaction().
 * setTransactionSuccessful() is reached only after all statements return, and endTransaction() runs
 * in finally. When a public method calls helpers, the helpers open their own transaction brackets
 * inside its bracket.
 */
class ShoppingListDaoImpl(val database: RoomDatabase) : ShoppingListDao {

    val listInsertAdapter = ShoppingListInsertAdapter(database)

    val itemInsertAdapter = ShoppingListItemInsertAdapter(database)

    val deleteItemQuery = ItemDeleteQuery(database)

    val deleteItemsByListQuery = ItemsByListDeleteQuery(database)

    val deleteListQuery = ListDeleteQuery(database)

    val updateQuantityCategoryQuery = ItemQuantityCategoryUpdateQuery(database)

    val updateQuantityQuery = ItemQuantityUpdateQuery(database)

    val updateCheckedQuery = ItemCheckedUpdateQuery(database)

    val uncheckAllQuery = UncheckAllItemsQuery(database)

    override fun observeLists(): Flow<ArrayList<ListSummary>> {
        // The second argument to acquire equals the number of ? placeholders in the SQL: 0 here, 1
        // for a single key, 3 in findFreeTextItem. Rows are ordered by line, the value
        // ShoppingListInsertAdapter writes at position 6.
        val stmt = RoomSQLiteQuery.acquire("SELECT * FROM shopping_list ORDER BY line", 0)
        // Keep the table array in step with the table named in the SQL above.
        return CoroutinesRoom.createFlow(database, false, arrayOf("shopping_list"), ListSummariesCallable(this, stmt))
    }

    override fun observeList(id: String?): Flow<ListSummary?> {
        val stmt = RoomSQLiteQuery.acquire("SELECT * FROM shopping_list WHERE id = ?", 1)
        if (id == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, id)
        }
        return CoroutinesRoom.createFlow(database, false, arrayOf("shopping_list"), ListSummaryCallable(this, stmt))
    }

    /**
     * A null listId takes the bindNull branch instead of bindString, so one statement serves both cases.
     */
    override fun observeItems(listId: String?): Flow<ArrayList<ListItem>?> {
        val stmt = RoomSQLiteQuery.acquire("SELECT * FROM shopping_list_items WHERE list_id = ?", 1)
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        return CoroutinesRoom.createFlow(database, false, arrayOf("shopping_list_items"), ListItemsCallable(this, stmt))
    }

    /**
     * The DaoDefaults insert, update and delete run inside one bracket, so setTransactionSuccessful() is reached only if
     * all three steps finish.
     */
    override fun replaceItems(listId: String, list: ArrayList<ListItem>) {
        database.beginTransaction()
        try {
            ShoppingListDao.DaoDefaults.replaceItems(this, listId, list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun replaceLists(lists: ArrayList<ListSummary>) {
        database.beginTransaction()
        try {
            insertLists(lists)
            // Ids are collected from the input after the insert, so every list just written is
            // kept by deleteListsNotIn.
            val ids = lists.mapTo(ArrayList(lists.size)) { it.id }
            deleteListsNotIn(ids)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun insertItems(list: ArrayList<ListItem>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The adapter uses INSERT OR IGNORE, so an item that conflicts with an existing row
            // leaves that row unchanged, checked flag and quantity included.
            itemInsertAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun toggleItemChecked(id: String, listId: String) {
        database.beginTransaction()
        try {
            // The read and the write share one bracket, so the new value is the negation of the
            // value just read. A missing item leaves the table untouched.
            val item = findItem(listId, id)
            if (item != null) {
                // The item_id comes from the row, which equals id because findItem matched on it.
                setItemChecked(item.itemId, listId, !item.checked)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun updateQuantityByIdOrName(quantity: Int, listId: String, id: String?, text: String): Boolean {
        var handled = false
        database.beginTransaction()
        try {
            // A non-empty id is looked up by item_id. Otherwise the match is by name
            // among FREE_TEXT rows, and text is the only key.
            val item = if (id != null && id.isNotEmpty()) {
                findItem(listId, id)
            } else {
                // The type column is compared with the enum ordinal, so reordering ItemType
                // entries changes which rows match here.
                findFreeTextItem(ItemType.FREE_TEXT.ordinal, listId, text)
            }

            if (item != null) {
                updateQuantity(quantity, listId, item.itemId)
            }

            // True means a row was found and its quantity written, even when the new quantity
            // equals the old one.
            handled = item != null
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        return handled
    }

    /**
     * Returns false without writing when no row has this item_id in this list.
     */
    override fun updateQuantityIfExists(quantity: Int, listId: String, id: String): Boolean {
        var handled = false
        database.beginTransaction()
        try {
            val item = findItem(listId, id)
            if (item != null) {
                updateQuantity(quantity, listId, id)
            }
            handled = item != null
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        return handled
    }

    /**
     * Returns null when nothing matches. When several rows share name and type, only the first row
     * the cursor yields is used.
     */
    fun findFreeTextItem(type: Int, listId: String?, name: String?): ListItem? {
        val stmt = RoomSQLiteQuery.acquire(
            "SELECT * FROM shopping_list_items WHERE list_id = ? AND name = ? AND type = ?",
            3,
        )
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        if (name == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, name)
        }
        // type binds at position 3, after list_id and name, following the order of the SQL.
        stmt.bindLong(3, type.toLong())
        database.assertNotSuspendingTransaction()

        var item: ListItem? = null
        val cursor = DBUtil.query(database, stmt, false, null)
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            val itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id")
            val listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_id")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity")
            val createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created")
            val brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand")
            val priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price")
            val measurementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement")
            val categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category")
            val imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri")
            if (cursor.moveToFirst()) {
                val itemId = if (cursor.isNull(itemIdIndex)) null else cursor.getString(itemIdIndex)
                val entityListId = if (cursor.isNull(listIdIndex)) null else cursor.getString(listIdIndex)
                val entityType = cursor.getInt(typeIndex)
                // Any nonzero checked value reads as true. The adapters and setItemChecked write
                // only 1 or 0.
                val checked = cursor.getInt(checkedIndex) != 0
                val itemName = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val quantity = cursor.getInt(quantityIndex)
                val created = if (cursor.isNull(createdIndex)) null else cursor.getString(createdIndex)
                val brand = if (cursor.isNull(brandIndex)) null else cursor.getString(brandIndex)
                val price = if (cursor.isNull(priceIndex)) null else cursor.getString(priceIndex)
                val measurement = if (cursor.isNull(measurementIndex)) null else cursor.getString(measurementIndex)
                val category = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                val imageUri = if (cursor.isNull(imageUriIndex)) null else cursor.getString(imageUriIndex)
                item = ListItem(
                    itemId,
                    entityListId,
                    entityType,
                    checked,
                    itemName,
                    quantity,
                    created,
                    brand,
                    price,
                    measurement,
                    category,
                    imageUri,
                )
            }
        } finally {
            // The cursor and statement are closed in finally, even if reading a column throws.
            cursor.close()
            stmt.release()
        }

        return item
    }

    /**
     * Deletes the list row and then all of its items inside one bracket, so setTransactionSuccessful() is reached only
     * after both deletes finish.
     */
    override fun deleteList(listId: String) {
        database.beginTransaction()
        try {
            deleteListById(listId)
            deleteItemsForList(listId)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The statement comes from uncheckAllQuery.acquire() and goes back through release(stmt) in the outer
     * finally, which runs even when the update throws.
     */
    override fun uncheckAllItems(listId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = uncheckAllQuery.acquire()
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            uncheckAllQuery.release(stmt)
        }
    }

    /**
     * Binding follows the SQL, not the signature: itemId binds at 1 and listId at 2.
     */
    override fun deleteItem(listId: String?, itemId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteItemQuery.acquire()
        if (itemId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, itemId)
        }
        if (listId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteItemQuery.release(stmt)
        }
    }

    override fun clearItems(listId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteItemsByListQuery.acquire()
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteItemsByListQuery.release(stmt)
        }
    }

    /**
     * Ids take positions 1 to size, and list_id takes size + 1. With three ids, the list id binds
     * at 4.
     */
    override fun deleteItemsNotIn(listId: String?, ids: ArrayList<String?>) {
        database.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM shopping_list_items WHERE item_id NOT IN(")
        val size = ids.size
        CommonUtils.appendPlaceholders(size, builder)
        // The list_id filter keeps this delete inside one list, so it never removes items of other
        // lists.
        builder.append(") AND list_id = ")
        builder.append("?")

        // The statement is built per call through database.e, because the placeholder count
        // follows ids.size.
        val stmt = database.compileStatement(builder.toString())
        var index = 1
        for (id in ids) {
            if (id == null) {
                stmt.bindNull(index)
            } else {
                stmt.bindString(index, id)
            }
            index++
        }
        val listIndex = size + 1
        if (listId == null) {
            stmt.bindNull(listIndex)
        } else {
            stmt.bindString(listIndex, listId)
        }
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Bind order follows the SQL: quantity 1, category 2, itemId 3, listId 4, although the
     * signature puts category last.
     */
    override fun updateQuantityAndCategory(
        quantity: Int,
        itemId: String?,
        listId: String?,
        category: String?,
    ) {
        database.assertNotSuspendingTransaction()
        val stmt = updateQuantityCategoryQuery.acquire()
        stmt.bindLong(1, quantity.toLong())
        if (category == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, category)
        }
        if (itemId == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, itemId)
        }
        if (listId == null) {
            stmt.bindNull(4)
        } else {
            stmt.bindString(4, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateQuantityCategoryQuery.release(stmt)
        }
    }

    /**
     * Returns null when no row has this item_id in this list. Only the first row read is mapped.
     */
    fun findItem(listId: String?, itemId: String?): ListItem? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM shopping_list_items WHERE list_id = ? AND item_id = ?",
            2,
        )
        if (listId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, listId)
        }
        if (itemId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, itemId)
        }
        database.assertNotSuspendingTransaction()

        var item: ListItem? = null
        val cursor = DBUtil.query(database, statement, false, null)
        try {
            val itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id")
            val listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_id")
            val typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type")
            val checkedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checked")
            val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
            val quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity")
            val createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created")
            val brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand")
            val priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price")
            val measurementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement")
            val categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category")
            val imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUri")
            if (cursor.moveToFirst()) {
                val entityItemId = if (cursor.isNull(itemIdIndex)) null else cursor.getString(itemIdIndex)
                val entityListId = if (cursor.isNull(listIdIndex)) null else cursor.getString(listIdIndex)
                val entityType = cursor.getInt(typeIndex)
                val checked = cursor.getInt(checkedIndex) != 0
                val entityName = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val quantity = cursor.getInt(quantityIndex)
                val created = if (cursor.isNull(createdIndex)) null else cursor.getString(createdIndex)
                val brand = if (cursor.isNull(brandIndex)) null else cursor.getString(brandIndex)
                val price = if (cursor.isNull(priceIndex)) null else cursor.getString(priceIndex)
                val measurement = if (cursor.isNull(measurementIndex)) null else cursor.getString(measurementIndex)
                val category = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                val imageUri = if (cursor.isNull(imageUriIndex)) null else cursor.getString(imageUriIndex)
                item = ListItem(
                    entityItemId,
                    entityListId,
                    entityType,
                    checked,
                    entityName,
                    quantity,
                    created,
                    brand,
                    price,
                    measurement,
                    category,
                    imageUri,
                )
            }
        } finally {
            cursor.close()
            statement.release()
        }

        return item
    }

    /**
     * OR REPLACE overwrites a conflicting list row, so name, last_modified, itemsCount, read_only
     * and line all take the new values.
     */
    fun insertLists(list: ArrayList<ListSummary>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            listInsertAdapter.insert(list)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * This delete has no list filter: every shopping_list row whose id is absent from ids is
     * removed.
     */
    fun deleteListsNotIn(ids: ArrayList<String?>) {
        database.assertNotSuspendingTransaction()
        val builder = StringBuilder()
        builder.append("DELETE FROM shopping_list WHERE id NOT IN(")
        CommonUtils.appendPlaceholders(ids.size, builder)
        builder.append(")")

        val stmt = database.compileStatement(builder.toString())
        var index = 1
        for (id in ids) {
            if (id == null) {
                stmt.bindNull(index)
            } else {
                stmt.bindString(index, id)
            }
            index++
        }
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun deleteListById(listId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteListQuery.acquire()
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteListQuery.release(stmt)
        }
    }

    /**
     * Runs the same SQL as clearItems. deleteList calls this one inside its own bracket.
     */
    fun deleteItemsForList(listId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = deleteItemsByListQuery.acquire()
        if (listId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteItemsByListQuery.release(stmt)
        }
    }

    fun setItemChecked(itemId: String?, listId: String?, checked: Boolean) {
        database.assertNotSuspendingTransaction()
        val stmt = updateCheckedQuery.acquire()
        // checked is written as 1 or 0, matching findItem's read-back with != 0.
        stmt.bindLong(1, if (checked) 1 else 0)
        if (itemId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, itemId)
        }
        if (listId == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateCheckedQuery.release(stmt)
        }
    }

    /**
     * The signature takes listId before itemId, but the SQL binds itemId at 2 and listId at 3.
     */
    fun updateQuantity(quantity: Int, listId: String?, itemId: String?) {
        database.assertNotSuspendingTransaction()
        val stmt = updateQuantityQuery.acquire()
        stmt.bindLong(1, quantity.toLong())
        if (itemId == null) {
            stmt.bindNull(2)
        } else {
            stmt.bindString(2, itemId)
        }
        if (listId == null) {
            stmt.bindNull(3)
        } else {
            stmt.bindString(3, listId)
        }
        try {
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateQuantityQuery.release(stmt)
        }
    }

    /**
     * Bind positions 1 to 6 follow the column list in createQuery(). A new column needs both a column name
     * and a bind at the same position.
     */
    class ShoppingListInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database) {

        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `shopping_list` (`id`,`name`,`last_modified`,`itemsCount`,`read_only`,`line`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
            val value = entity as ListSummary
            if (value.id == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.id)
            }
            if (value.name == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.name)
            }
            if (value.lastModified == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.lastModified)
            }
            statement.bindLong(4, value.itemsCount.toLong())
            // readOnly is stored as 1 or 0.
            statement.bindLong(5, if (value.readOnly) 1 else 0)
            statement.bindLong(6, value.line.toLong())
        }
    }

    /**
     * Twelve columns bind in the order listed in createQuery(). findItem and findFreeTextItem read them back
     * by name.
     */
    class ShoppingListItemInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<Any?>(database) {

        /**
         * Unlike the list adapter, conflicting rows are ignored rather than replaced, so existing
         * items keep their state. replaceItems relies on a separate update to change quantity and
         * category.
         */
        override fun createQuery(): String {
            return "INSERT OR IGNORE INTO `shopping_list_items` (`item_id`,`list_id`,`type`,`checked`,`name`,`quantity`,`created`,`brand`,`price`,`measurement`,`category`,`imageUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
            val value = entity as ListItem
            if (value.itemId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.itemId)
            }
            if (value.listId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.listId)
            }
            statement.bindLong(3, value.type.toLong())
            statement.bindLong(4, if (value.checked) 1 else 0)
            if (value.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, value.name)
            }
            statement.bindLong(6, value.quantity.toLong())
            if (value.created == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, value.created)
            }
            if (value.brand == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, value.brand)
            }
            if (value.price == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, value.price)
            }
            if (value.measurement == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, value.measurement)
            }
            if (value.category == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, value.category)
            }
            if (value.imageUri == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, value.imageUri)
            }
        }
    }

    class ItemDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "DELETE FROM shopping_list_items WHERE item_id = ? AND list_id = ?"
        }
    }

    class ItemsByListDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "DELETE FROM shopping_list_items WHERE list_id = ?"
        }
    }

    class ListDeleteQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "DELETE FROM shopping_list WHERE id = ?"
        }
    }

    class ItemQuantityCategoryUpdateQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "UPDATE shopping_list_items SET quantity = ?, category = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    class ItemQuantityUpdateQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "UPDATE shopping_list_items SET quantity = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    class ItemCheckedUpdateQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            return "UPDATE shopping_list_items SET checked = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    class UncheckAllItemsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String {
            // Clears checked for every item of one list, whatever its item_id.
            return "UPDATE shopping_list_items SET checked = 0 WHERE list_id = ?"
        }
    }
}
