/*
 * Stores time-slot product entries in the timeslot_entry table. Lookups select rows by a state and
 * a slot id, and counts cover only rows in state 'default'. Reads either run once, acquiring and
 * releasing a statement per call, or become Rx streams that rerun the same bound statement
 * whenever the table changes. Writes go through Room insertion and update adapters, or through
 * shared statements that are acquired, bound, run in a transaction and released. readEntries turns
 * each cursor row into a TimeSlotEntry, and bindEntry writes the same nine columns in a fixed
 * order for inserts and updates.
 */
package dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.cart6.ProductCacheDao
import cart.TimeSlotEntry
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Reads and writes timeslot_entry rows the way Room's generated DAOs do. Every write runs in its
 * own transaction; every read closes its cursor, and one-shot reads release their statement, even
 * when mapping a row throws.
 */
class ProductCacheDaoImpl(val database: RoomDatabase) : ProductCacheDao {

    /**
     * The adapters and shared statements are built once per DAO. Each one compiles its SQL from
     * createQuery when it is first used and reuses it afterwards.
     */
    val insertAdapter = TimeSlotEntryInsertAdapter(database)
    val updateAdapter = TimeSlotEntryUpdateAdapter(database)
    val deleteBySlotQuery = DeleteBySlotQuery(database)
    val updateStateQuery = UpdateStateQuery(database)

    /**
     * Reads entries whose state is "alternative", with queryKey used as the slot id.
     */
    override fun getIdsByKey(queryKey: String): ArrayList<TimeSlotEntry> =
        queryEntries("alternative", queryKey)

    override fun deleteByKey(queryKey: String) {
        database.assertNotSuspendingTransaction()
        // The shared statement is acquired and bound before the transaction opens, and it is
        // released in the outer finally whether the delete succeeds or throws.
        val _stmt = deleteBySlotQuery.acquire()
        _stmt.bindString(1, queryKey)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            deleteBySlotQuery.release(_stmt)
        }
    }

    override fun observeByKey(queryKey: String): Single<Int> {
        // The statement is acquired and bound when the Single is created, but the query itself
        // runs only when something subscribes.
        val _statement = RoomSQLiteQuery.acquire(COUNT_DEFAULT_QUERY, 1)
        _statement.bindString(1, queryKey)
        return RxRoom.createSingle(object : Callable<Int> {
            override fun call(): Int {
                database.assertNotSuspendingTransaction()
                val _cursor = DBUtil.query(database, _statement, false, null)
                try {
                    // COUNT(*) always returns one row, so 0 only covers an empty cursor.
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                    // Releasing here means the statement is used by a single call, so a second
                    // subscription to the same Single would run an already released statement.
                    _statement.release()
                }
            }
        })
    }

    override fun insert(product: TimeSlotEntry) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(product)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Emits the count again whenever timeslot_entry changes.
     */
    override fun observeCountByKey(queryKey: String): Flowable<Int> {
        // This statement is bound once and reused on every rerun, so it is released in finalize
        // rather than after each query.
        val _statement = RoomSQLiteQuery.acquire(COUNT_DEFAULT_QUERY, 1)
        _statement.bindString(1, queryKey)
        // The table list limits reruns to changes in timeslot_entry. The false argument marks the
        // query as not needing a transaction.
        return RxRoom.createFlowable(database, false, arrayOf("timeslot_entry"), object : Callable<Int> {
            override fun call(): Int {
                database.assertNotSuspendingTransaction()
                val _cursor = DBUtil.query(database, _statement, false, null)
                try {
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }

            // The Flowable calls call() again on every change, so the query lives until the
            // callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Positions 1, 2 and 3 follow the SET-then-WHERE order of UpdateStateQuery.
     */
    override fun updateByKeys(queryKey: String, batchId: String, availableDate: String) {
        database.assertNotSuspendingTransaction()
        // availableDate is bound to the state column, queryKey to p_id and batchId to slot_id. No
        // match leaves the table unchanged and raises no error.
        val _stmt = updateStateQuery.acquire()
        _stmt.bindString(1, availableDate)
        _stmt.bindString(2, queryKey)
        _stmt.bindString(3, batchId)
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            updateStateQuery.release(_stmt)
        }
    }

    /**
     * queryKey is bound to the state and batchId to the slot id. The first matching row is
     * returned, or null if none match.
     */
    override fun getByKeys(queryKey: String, batchId: String): TimeSlotEntry? =
        queryEntries(queryKey, batchId).firstOrNull()

    /**
     * All entries are inserted in one transaction, so a failure part way leaves none written.
     */
    override fun insertAll(products: List<TimeSlotEntry>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Each entry goes through INSERT OR REPLACE, so an entry whose key is already in the
            // table, or repeats one earlier in the list, replaces that row.
            insertAdapter.insert(products)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun update(product: TimeSlotEntry) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The row is matched on its current p_id and slot_id. The count of changed rows is not
            // returned, so a missing row passes silently.
            updateAdapter.handle(product)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The statement is compiled per call because the placeholder count equals slotIds.size.
     */
    override fun deleteAll(slotIds: ArrayList<String>) {
        database.assertNotSuspendingTransaction()
        val _sb = StringBuilder("DELETE FROM timeslot_entry WHERE slot_id IN(")
        // For example, three slot ids give "DELETE FROM timeslot_entry WHERE slot_id IN(?,?,?)".
        StringUtil.appendPlaceholders(_sb, slotIds.size)
        val _stmt = database.compileStatement(_sb.append(")").toString())
        // SQLite binding positions start at 1, so the first id goes to position 1.
        slotIds.forEachIndexed { index, slotId -> _stmt.bindString(index + 1, slotId) }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // This statement is compiled for this call alone and is not shared, so it is closed
            // here instead of released.
            _stmt.close()
        }
    }

    override fun observeEntries(queryKey: String): Flowable<List<TimeSlotEntry>> {
        val _statement = RoomSQLiteQuery.acquire(ENTRIES_QUERY, 2)
        // The state is fixed to "default" for this stream, and queryKey is the slot id.
        _statement.bindString(1, "default")
        _statement.bindString(2, queryKey)
        return RxRoom.createFlowable(database, false, arrayOf("timeslot_entry"), object : Callable<List<TimeSlotEntry>> {
            override fun call(): List<TimeSlotEntry> {
                database.assertNotSuspendingTransaction()
                val _cursor = DBUtil.query(database, _statement, false, null)
                try {
                    return readEntries(_cursor)
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    private fun queryEntries(state: String, slotId: String): ArrayList<TimeSlotEntry> {
        // Position 1 is the state and position 2 is the slot id, in the order of ENTRIES_QUERY.
        val _statement = RoomSQLiteQuery.acquire(ENTRIES_QUERY, 2)
        _statement.bindString(1, state)
        _statement.bindString(2, slotId)
        // The check runs after the statement has been acquired. If it throws, the finally below is
        // never reached and the statement is not released.
        database.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(database, _statement, false, null)
        try {
            return readEntries(_cursor)
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Flags are stored as integers and any nonzero value reads as true; a NULL text reads as
     * empty.
     */
    private fun readEntries(_cursor: Cursor): ArrayList<TimeSlotEntry> {
        // Each column index is looked up by name once, before the loop. A missing column throws
        // before any row is read.
        val _slotId = CursorUtil.getColumnIndexOrThrow(_cursor, "slot_id")
        val _productId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
        val _quantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
        val _state = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
        val _availableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "available_quantity")
        val _inStock = CursorUtil.getColumnIndexOrThrow(_cursor, "in_stock")
        val _partiallyInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "partially_in_stock")
        val _inStockBeforeMaxAdvanced = CursorUtil.getColumnIndexOrThrow(_cursor, "in_stock_before_max_advanced")
        val _availableFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "available_from_date")
        // Presizing to the cursor's row count avoids regrowth while rows are added.
        val _result = ArrayList<TimeSlotEntry>(_cursor.count)
        while (_cursor.moveToNext()) {
            _result.add(
                TimeSlotEntry(
                    slotId = _cursor.getString(_slotId).orEmpty(),
                    id = _cursor.getString(_productId).orEmpty(),
                    quantity = _cursor.getInt(_quantity),
                    state = _cursor.getString(_state).orEmpty(),
                    availableQuantity = _cursor.getInt(_availableQuantity),
                    isInStock = _cursor.getInt(_inStock) != 0,
                    isPartiallyInStock = _cursor.getInt(_partiallyInStock) != 0,
                    isInStockBeforeMaxAdvanced = _cursor.getInt(_inStockBeforeMaxAdvanced) != 0,
                    availableFromDate = _cursor.getString(_availableFromDate).orEmpty()
                )
            )
        }
        return _result
    }

    class TimeSlotEntryInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<TimeSlotEntry>(database) {
        /**
         * This column order fixes binding positions 1 to 9 in bind(), so keep the two in step.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timeslot_entry` (`slot_id`,`p_id`,`quantity`,`state`,`available_quantity`,`in_stock`,`partially_in_stock`,`in_stock_before_max_advanced`,`available_from_date`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TimeSlotEntry) {
            // The same binder fills positions 1 to 9 for inserts and for updates, so the insert
            // columns and the update's SET list must keep one order.
            bindEntry(statement, entity)
        }
    }

    class TimeSlotEntryUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<TimeSlotEntry>(database) {
        /**
         * The row is found by its primary key (p_id, slot_id), bound at positions 10 and 11.
         */
        override fun createQuery(): String = "UPDATE OR ABORT `timeslot_entry` SET `slot_id` = ?,`p_id` = ?,`quantity` = ?,`state` = ?,`available_quantity` = ?,`in_stock` = ?,`partially_in_stock` = ?,`in_stock_before_max_advanced` = ?,`available_from_date` = ? WHERE `p_id` = ? AND `slot_id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: TimeSlotEntry) {
            bindEntry(statement, entity)
            // These two positions are the WHERE keys, so an entity whose id or slotId has changed
            // does not match its old row.
            statement.bindString(10, entity.id)
            statement.bindString(11, entity.slotId)
        }
    }

    class DeleteBySlotQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        /**
         * Removes every entry for a slot, whatever its state or product.
         */
        override fun createQuery(): String = "DELETE FROM timeslot_entry WHERE slot_id = ?"
    }

    class UpdateStateQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        /**
         * Position 1 is the new state, position 2 is p_id and position 3 is slot_id, in the order
         * they appear in the SQL.
         */
        override fun createQuery(): String =
            "\n        UPDATE timeslot_entry\n        SET state = ?\n        WHERE p_id = ? AND slot_id = ?\n    "
    }

    companion object {
        /**
         * Selects all columns, and readEntries requires the nine columns it names to be present in
         * the result.
         */
        private const val ENTRIES_QUERY = "\n        SELECT * FROM timeslot_entry WHERE state = ? AND slot_id = ?\n    "

        /**
         * The 'default' state is part of the SQL itself, so only the slot id is bound.
         */
        private const val COUNT_DEFAULT_QUERY =
            "\n        SELECT COUNT(*)\n        FROM timeslot_entry\n        WHERE state = 'default' AND slot_id = ?\n    "

        // Booleans are written as 1 or 0, which matches the nonzero check on read.
        private fun bindEntry(statement: SupportSQLiteStatement, entity: TimeSlotEntry) {
            // Text values are bound as given; this code does not map empty strings to NULL.
            statement.bindString(1, entity.slotId)
            statement.bindString(2, entity.id)
            statement.bindLong(3, entity.quantity.toLong())
            statement.bindString(4, entity.state)
            statement.bindLong(5, entity.availableQuantity.toLong())
            statement.bindLong(6, if (entity.isInStock) 1L else 0L)
            statement.bindLong(7, if (entity.isPartiallyInStock) 1L else 0L)
            statement.bindLong(8, if (entity.isInStockBeforeMaxAdvanced) 1L else 0L)
            statement.bindString(9, entity.availableFromDate)
        }
    }
}
