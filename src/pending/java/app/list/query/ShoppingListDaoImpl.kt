/*
 * Implements ShoppingListDao over two tables, shopping_list and shopping_list_items, using
 * hand-written SQL. Observing reads build a statement with t_2.c, bind the arguments and pass a
 * row-mapping callable to c1.b_2, whose result is wrapped in b0_2. Single-row lookups such as
 * findItem instead open a cursor directly and map its first row. Writes go through reusable query
 * objects held in fields, or through statements built at call time, and each write sits between
 * database.c() and database.l(), with database.o() reached only when the body completes. Composite
 * operations such as replaceItems, replaceLists and deleteList wrap several of these writes in one
 * outer c()/o()/l() block.
 */
package app.list.query

import app.binding.combine.CommonUtils
import app.list.model.ListItem
import app.list.model.ListSummary
import app.recipes.model2.ItemType
import app.reactive.bridge.g_2
import app.reactive.bridge.r_2
import app.reactive.bridge.t_2
import g1.f_2
import k01.b0_2

/**
 * Every argument is bound at the position of its ? in the SQL text, counting from 1. A null value
 * goes through I0, and any other value goes through h0, or t0 for integers. Moving a column in any
 * SQL string therefore means moving its binding too.
 */
class ShoppingListDaoImpl(val database: r_2) : ShoppingListDao {

    /**
     * The adapter and query objects are created once per DAO instance, and each method reuses the
     * same object. The query classes take their SQL from b(), and the methods pair a() before
     * binding with c(stmt) in a finally.
     */
    val listInsertAdapter = ShoppingListInsertAdapter(database)

    val itemInsertAdapter = ShoppingListItemInsertAdapter(database)

    val deleteItemQuery = ItemDeleteQuery(database)

    val deleteItemsByListQuery = ItemsByListDeleteQuery(database)

    val deleteListQuery = ListDeleteQuery(database)

    val updateQuantityCategoryQuery = ItemQuantityCategoryUpdateQuery(database)

    val updateQuantityQuery = ItemQuantityUpdateQuery(database)

    val updateCheckedQuery = ItemCheckedUpdateQuery(database)

    val uncheckAllQuery = UncheckAllItemsQuery(database)

    /**
     * Lists come back ordered by the line column, which ShoppingListInsertAdapter fills from
     * ListSummary.line. The first argument to t_2.c is 0 because this query has no placeholders;
     * every other call keeps that number equal to its count of ?.
     */
    override fun observeLists(): b0_2<ArrayList<ListSummary>> {
        val stmt = t_2.c(0, "SELECT * FROM shopping_list ORDER BY line")
        return b0_2(
            c1.b_2(
                false,
                database,
                arrayOf<String?>("shopping_list"),
                ListSummariesCallable(this, stmt),
                /* continuation = */ null,
            ),
        )
    }

    /**
     * Looks up one list by id with the same pattern as observeLists; ListSummaryCallable maps the
     * row, and the declared result type is nullable.
     */
    override fun observeList(id: String?): b0_2<ListSummary?> {
        val stmt = t_2.c(1, "SELECT * FROM shopping_list WHERE id = ?")
        if (id == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, id)
        }
        return b0_2(
            c1.b_2(
                false,
                database,
                arrayOf<String?>("shopping_list"),
                ListSummaryCallable(this, stmt),
                null,
            ),
        )
    }

    /**
     * Selects every item whose list_id equals the argument, in whatever order the table returns
     * them, since the SQL has no ORDER BY; ListItemsCallable does the mapping.
     */
    override fun observeItems(listId: String?): b0_2<ArrayList<ListItem>?> {
        val stmt = t_2.c(1, "SELECT * FROM shopping_list_items WHERE list_id = ?")
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        return b0_2(
            c1.b_2(
                false,
                database,
                arrayOf<String?>("shopping_list_items"),
                ListItemsCallable(this, stmt),
                null,
            ),
        )
    }

    /**
     * The insert, the per-item updates and the trailing delete from DaoDefaults.replaceItems all
     * run inside one outer c()/o()/l() block, so o() is reached only when every inner step
     * returned. Because insertItems uses INSERT OR IGNORE, a row that already conflicts keeps its
     * checked flag, name, brand, price and other columns. The update loop refreshes only quantity
     * and category.
     */
    override fun replaceItems(listId: String, list: ArrayList<ListItem>) {
        database.c()
        try {
            ShoppingListDao.DaoDefaults.replaceItems(this, listId, list)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * Writes every given list with INSERT OR REPLACE, then deletes each shopping_list row whose id
     * is absent from lists. Example: stored ids A, B, C and lists holding A and D leave A
     * rewritten and D added, and remove B and C. The shopping_list_items rows of B and C are not
     * touched here, unlike in deleteList.
     */
    override fun replaceLists(lists: ArrayList<ListSummary>) {
        database.c()
        try {
            insertLists(lists)
            val ids = lists.mapTo(ArrayList(lists.size)) { it.id }
            deleteListsNotIn(ids)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * The whole batch is handed to itemInsertAdapter.f in one call; under INSERT OR IGNORE a
     * conflicting row is skipped and the stored row stays as it was.
     */
    override fun insertItems(list: ArrayList<ListItem>) {
        database.b()
        database.c()
        try {
            itemInsertAdapter.f(list)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * Reading the row and writing its flipped flag happen inside one c()/o()/l() block. Example:
     * an item stored with checked = 1 is read as true and written back as 0. When no row matches
     * listId and id, nothing is written and o() still runs.
     */
    override fun toggleItemChecked(id: String, listId: String) {
        database.c()
        try {
            val item = findItem(listId, id)
            if (item != null) {
                setItemChecked(item.itemId, listId, !item.checked)
            }
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * An id for which mr0.b_2.d0 returns true is looked up by item_id. A null id, or one that d0
     * rejects, falls back to a free-text row of this list whose name equals text. The update then
     * uses the found row's itemId rather than the argument, so a name match updates that row. The
     * result is true exactly when a row was found.
     */
    override fun updateQuantityByIdOrName(quantity: Int, listId: String, id: String?, text: String): Boolean {
        var handled = false
        database.c()
        try {
            val item = if (id != null && mr0.b_2.d0(id)) {
                findItem(listId, id)
            } else {
                // FREE_TEXT.ordinal is compared against the stored integer type column, so
                // reordering the ItemType constants changes which rows this finds.
                findFreeTextItem(ItemType.FREE_TEXT.ordinal, listId, text)
            }

            if (item != null) {
                updateQuantity(quantity, listId, item.itemId)
            }

            handled = item != null
            database.o()
        } finally {
            database.l()
        }

        return handled
    }

    /**
     * Same shape as updateQuantityByIdOrName with only the id path: it returns false and writes
     * nothing when listId and id match no row.
     */
    override fun updateQuantityIfExists(quantity: Int, listId: String, id: String): Boolean {
        var handled = false
        database.c()
        try {
            val item = findItem(listId, id)
            if (item != null) {
                updateQuantity(quantity, listId, id)
            }
            handled = item != null
            database.o()
        } finally {
            database.l()
        }

        return handled
    }

    /**
     * Returns the first row matching all three conditions, or null when there is none. Only
     * moveToFirst is used, so any further matching rows are ignored; the row mapping is the same
     * as in findItem.
     */
    fun findFreeTextItem(type: Int, listId: String?, name: String?): ListItem? {
        val stmt = t_2.c(
            3,
            "SELECT * FROM shopping_list_items WHERE list_id = ? AND name = ? AND type = ?",
        )
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        if (name == null) {
            stmt.I0(2)
        } else {
            stmt.h0(2, name)
        }
        // The type is bound as a long, matching how ShoppingListItemInsertAdapter writes the type
        // column.
        stmt.t0(3, type.toLong())
        database.b()

        var item: ListItem? = null
        val cursor = e1.b_2.b(database, stmt)
        try {
            val itemIdIndex = e1.a_2.a(cursor, "item_id")
            val listIdIndex = e1.a_2.a(cursor, "list_id")
            val typeIndex = e1.a_2.a(cursor, "type")
            val checkedIndex = e1.a_2.a(cursor, "checked")
            val nameIndex = e1.a_2.a(cursor, "name")
            val quantityIndex = e1.a_2.a(cursor, "quantity")
            val createdIndex = e1.a_2.a(cursor, "created")
            val brandIndex = e1.a_2.a(cursor, "brand")
            val priceIndex = e1.a_2.a(cursor, "price")
            val measurementIndex = e1.a_2.a(cursor, "measurement")
            val categoryIndex = e1.a_2.a(cursor, "category")
            val imageUriIndex = e1.a_2.a(cursor, "imageUri")
            if (cursor.moveToFirst()) {
                // Text columns become null when the cursor reports NULL. Type, checked and
                // quantity are read with getInt, and checked is true for any nonzero value,
                // mirroring the 1 or 0 written by setItemChecked and the insert adapter.
                val itemId = if (cursor.isNull(itemIdIndex)) null else cursor.getString(itemIdIndex)
                val entityListId = if (cursor.isNull(listIdIndex)) null else cursor.getString(listIdIndex)
                val entityType = cursor.getInt(typeIndex)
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
            // Closing the cursor and calling h() sit in the finally, so both run even when the
            // mapping throws.
            cursor.close()
            stmt.h()
        }

        return item
    }

    /**
     * Removes the shopping_list row first and then every shopping_list_items row with that
     * list_id, both inside one outer c()/o()/l() block; each helper also runs its own c()/o()/l()
     * inside it.
     */
    override fun deleteList(listId: String) {
        database.c()
        try {
            deleteListById(listId)
            deleteItemsForList(listId)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * The query object is obtained with a() and bound before the outer try. c(stmt) in the outer
     * finally runs whether or not u() or the inner block throws. The same layout repeats in
     * deleteItem, clearItems, updateQuantityAndCategory and the helpers below.
     */
    override fun uncheckAllItems(listId: String?) {
        database.b()
        val stmt = uncheckAllQuery.a()
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            uncheckAllQuery.c(stmt)
        }
    }

    /**
     * Binding follows ItemDeleteQuery's SQL, with item_id first and list_id second, which is the
     * reverse of this method's parameter order.
     */
    override fun deleteItem(listId: String?, itemId: String?) {
        database.b()
        val stmt = deleteItemQuery.a()
        if (itemId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, itemId)
        }
        if (listId == null) {
            stmt.I0(2)
        } else {
            stmt.h0(2, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            deleteItemQuery.c(stmt)
        }
    }

    /**
     * Deletes every item of the list but leaves its shopping_list row; it runs the same
     * ItemsByListDeleteQuery as deleteItemsForList.
     */
    override fun clearItems(listId: String?) {
        database.b()
        val stmt = deleteItemsByListQuery.a()
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            deleteItemsByListQuery.c(stmt)
        }
    }

    /**
     * The IN list is built per call. For ids of size n, the loop binds the ids at positions 1..n
     * and listId at n + 1, so appendPlaceholders must add exactly n placeholders. Example: ids [a,
     * b] bind a at 1, b at 2 and listId at 3. With empty ids, listId is bound at 1.
     */
    override fun deleteItemsNotIn(listId: String?, ids: ArrayList<String?>) {
        database.b()
        val builder = StringBuilder()
        builder.append("DELETE FROM shopping_list_items WHERE item_id NOT IN(")
        val size = ids.size
        CommonUtils.appendPlaceholders(size, builder)
        builder.append(") AND list_id = ")
        builder.append("?")

        // This statement comes from database.e at call time rather than from a reusable query
        // object, because its text changes with the number of ids.
        val stmt = database.e(builder.toString())
        var index = 1
        for (id in ids) {
            if (id == null) {
                stmt.I0(index)
            } else {
                stmt.h0(index, id)
            }
            index++
        }
        val listIndex = size + 1
        if (listId == null) {
            stmt.I0(listIndex)
        } else {
            stmt.h0(listIndex, listId)
        }
        database.c()
        try {
            stmt.u()
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * Parameters arrive as quantity, itemId, listId, category, but binding follows
     * ItemQuantityCategoryUpdateQuery's SQL: quantity at 1, category at 2, item_id at 3 and
     * list_id at 4. A call whose item_id and list_id match no row changes no row.
     */
    override fun updateQuantityAndCategory(
        quantity: Int,
        itemId: String?,
        listId: String?,
        category: String?,
    ) {
        database.b()
        val stmt = updateQuantityCategoryQuery.a()
        stmt.t0(1, quantity.toLong())
        if (category == null) {
            stmt.I0(2)
        } else {
            stmt.h0(2, category)
        }
        if (itemId == null) {
            stmt.I0(3)
        } else {
            stmt.h0(3, itemId)
        }
        if (listId == null) {
            stmt.I0(4)
        } else {
            stmt.h0(4, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            updateQuantityCategoryQuery.c(stmt)
        }
    }

    /**
     * Returns the first row whose list_id and item_id both equal the arguments, or null when the
     * cursor has no row. toggleItemChecked, updateQuantityByIdOrName and updateQuantityIfExists
     * call it inside their own c()/o()/l() block, so the read and the write that follows sit in
     * the same block.
     */
    fun findItem(listId: String?, itemId: String?): ListItem? {
        val statement = t_2.c(
            2,
            "SELECT * FROM shopping_list_items WHERE list_id = ? AND item_id = ?",
        )
        if (listId == null) {
            statement.I0(1)
        } else {
            statement.h0(1, listId)
        }
        if (itemId == null) {
            statement.I0(2)
        } else {
            statement.h0(2, itemId)
        }
        database.b()

        var item: ListItem? = null
        val cursor = e1.b_2.b(database, statement)
        try {
            val itemIdIndex = e1.a_2.a(cursor, "item_id")
            val listIdIndex = e1.a_2.a(cursor, "list_id")
            val typeIndex = e1.a_2.a(cursor, "type")
            val checkedIndex = e1.a_2.a(cursor, "checked")
            val nameIndex = e1.a_2.a(cursor, "name")
            val quantityIndex = e1.a_2.a(cursor, "quantity")
            val createdIndex = e1.a_2.a(cursor, "created")
            val brandIndex = e1.a_2.a(cursor, "brand")
            val priceIndex = e1.a_2.a(cursor, "price")
            val measurementIndex = e1.a_2.a(cursor, "measurement")
            val categoryIndex = e1.a_2.a(cursor, "category")
            val imageUriIndex = e1.a_2.a(cursor, "imageUri")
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
            statement.h()
        }

        return item
    }

    /**
     * Under INSERT OR REPLACE, a conflicting list row is replaced by the given ListSummary, unlike
     * item inserts, which keep the stored row.
     */
    fun insertLists(list: ArrayList<ListSummary>) {
        database.b()
        database.c()
        try {
            listInsertAdapter.f(list)
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * Uses the same dynamic IN construction as deleteItemsNotIn, without the list_id clause; ids
     * are bound at positions 1..n in iteration order.
     */
    fun deleteListsNotIn(ids: ArrayList<String?>) {
        database.b()
        val builder = StringBuilder()
        builder.append("DELETE FROM shopping_list WHERE id NOT IN(")
        CommonUtils.appendPlaceholders(ids.size, builder)
        builder.append(")")

        val stmt = database.e(builder.toString())
        var index = 1
        for (id in ids) {
            if (id == null) {
                stmt.I0(index)
            } else {
                stmt.h0(index, id)
            }
            index++
        }
        database.c()
        try {
            stmt.u()
            database.o()
        } finally {
            database.l()
        }
    }

    /**
     * Deletes only the shopping_list row; deleteList pairs it with deleteItemsForList to remove
     * the items.
     */
    fun deleteListById(listId: String?) {
        database.b()
        val stmt = deleteListQuery.a()
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            deleteListQuery.c(stmt)
        }
    }

    /**
     * Same statement and flow as clearItems.
     */
    fun deleteItemsForList(listId: String?) {
        database.b()
        val stmt = deleteItemsByListQuery.a()
        if (listId == null) {
            stmt.I0(1)
        } else {
            stmt.h0(1, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            deleteItemsByListQuery.c(stmt)
        }
    }

    /**
     * checked is bound as 1 or 0 at position 1, then item_id at 2 and list_id at 3, following
     * ItemCheckedUpdateQuery.
     */
    fun setItemChecked(itemId: String?, listId: String?, checked: Boolean) {
        database.b()
        val stmt = updateCheckedQuery.a()
        stmt.t0(1, if (checked) 1 else 0)
        if (itemId == null) {
            stmt.I0(2)
        } else {
            stmt.h0(2, itemId)
        }
        if (listId == null) {
            stmt.I0(3)
        } else {
            stmt.h0(3, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            updateCheckedQuery.c(stmt)
        }
    }

    /**
     * Writes quantity at 1, item_id at 2 and list_id at 3, per ItemQuantityUpdateQuery. Callers
     * pass listId before itemId, so argument order and binding order differ.
     */
    fun updateQuantity(quantity: Int, listId: String?, itemId: String?) {
        database.b()
        val stmt = updateQuantityQuery.a()
        stmt.t0(1, quantity.toLong())
        if (itemId == null) {
            stmt.I0(2)
        } else {
            stmt.h0(2, itemId)
        }
        if (listId == null) {
            stmt.I0(3)
        } else {
            stmt.h0(3, listId)
        }
        try {
            database.c()
            try {
                stmt.u()
                database.o()
            } finally {
                database.l()
            }
        } finally {
            updateQuantityQuery.c(stmt)
        }
    }

    /**
     * INSERT OR REPLACE over six columns. d() binds a ListSummary in that column order, writing
     * readOnly as 1 or 0 and itemsCount and line as longs. The cast in d() throws
     * ClassCastException for any other entity type.
     */
    class ShoppingListInsertAdapter(database: r_2) : g_2(database) {

        override fun b(): String {
            return "INSERT OR REPLACE INTO `shopping_list` (`id`,`name`,`last_modified`,`itemsCount`,`read_only`,`line`) VALUES (?,?,?,?,?,?)"
        }

        override fun d(statement: f_2, entity: Any?) {
            val value = entity as ListSummary
            if (value.id == null) {
                statement.I0(1)
            } else {
                statement.h0(1, value.id)
            }
            if (value.name == null) {
                statement.I0(2)
            } else {
                statement.h0(2, value.name)
            }
            if (value.lastModified == null) {
                statement.I0(3)
            } else {
                statement.h0(3, value.lastModified)
            }
            statement.t0(4, value.itemsCount.toLong())
            statement.t0(5, if (value.readOnly) 1 else 0)
            statement.t0(6, value.line.toLong())
        }
    }

    /**
     * INSERT OR IGNORE over twelve columns. d() binds ListItem fields in the same order that the
     * mapping in findItem reads them, writing checked as 1 or 0 and type and quantity as longs.
     */
    class ShoppingListItemInsertAdapter(database: r_2) : g_2(database) {

        override fun b(): String {
            return "INSERT OR IGNORE INTO `shopping_list_items` (`item_id`,`list_id`,`type`,`checked`,`name`,`quantity`,`created`,`brand`,`price`,`measurement`,`category`,`imageUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun d(statement: f_2, entity: Any?) {
            val value = entity as ListItem
            if (value.itemId == null) {
                statement.I0(1)
            } else {
                statement.h0(1, value.itemId)
            }
            if (value.listId == null) {
                statement.I0(2)
            } else {
                statement.h0(2, value.listId)
            }
            statement.t0(3, value.type.toLong())
            statement.t0(4, if (value.checked) 1 else 0)
            if (value.name == null) {
                statement.I0(5)
            } else {
                statement.h0(5, value.name)
            }
            statement.t0(6, value.quantity.toLong())
            if (value.created == null) {
                statement.I0(7)
            } else {
                statement.h0(7, value.created)
            }
            if (value.brand == null) {
                statement.I0(8)
            } else {
                statement.h0(8, value.brand)
            }
            if (value.price == null) {
                statement.I0(9)
            } else {
                statement.h0(9, value.price)
            }
            if (value.measurement == null) {
                statement.I0(10)
            } else {
                statement.h0(10, value.measurement)
            }
            if (value.category == null) {
                statement.I0(11)
            } else {
                statement.h0(11, value.category)
            }
            if (value.imageUri == null) {
                statement.I0(12)
            } else {
                statement.h0(12, value.imageUri)
            }
        }
    }

    /**
     * Placeholders are item_id, then list_id; deleteItem binds them in that order.
     */
    class ItemDeleteQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "DELETE FROM shopping_list_items WHERE item_id = ? AND list_id = ?"
        }
    }

    /**
     * Shared by clearItems and deleteItemsForList.
     */
    class ItemsByListDeleteQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "DELETE FROM shopping_list_items WHERE list_id = ?"
        }
    }

    /**
     * Used by deleteListById.
     */
    class ListDeleteQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "DELETE FROM shopping_list WHERE id = ?"
        }
    }

    /**
     * Used by updateQuantityAndCategory, which DaoDefaults.replaceItems calls once per item.
     */
    class ItemQuantityCategoryUpdateQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "UPDATE shopping_list_items SET quantity = ?, category = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    /**
     * Used by updateQuantity, which both updateQuantityIfExists and updateQuantityByIdOrName
     * reach.
     */
    class ItemQuantityUpdateQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "UPDATE shopping_list_items SET quantity = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    /**
     * Used by setItemChecked; toggleItemChecked supplies the negated current value.
     */
    class ItemCheckedUpdateQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "UPDATE shopping_list_items SET checked = ? WHERE item_id = ? AND list_id = ?"
        }
    }

    /**
     * Writes the literal 0, so only list_id is bound, and items of other lists are unaffected.
     */
    class UncheckAllItemsQuery(database: r_2) : c1.b0_2(database) {

        override fun b(): String {
            return "UPDATE shopping_list_items SET checked = 0 WHERE list_id = ?"
        }
    }
}
