/*
 * Reads and writes timeslot_entry rows, each tying a product (p_id) to a slot with a quantity, a
 * state string and stock flags. Lookups filter on state and slot_id, with state either passed in
 * or fixed to 'alternative' or 'default'. Writes insert, update the state of one product in a
 * slot, or delete by product and slot, by slot, or by a list of slots. Every write runs in a
 * transaction, using prebuilt statements where the SQL is fixed and a freshly compiled one where
 * the placeholder count varies. Observing calls hand a bound query to RoomRx instead of running it
 * at once.
 */
package app.cart6

import cart.TimeSlotEntry
import app.binding.combine.CommonUtils
import dbutil.CursorUtil
import dbutil.DbUtil
import flow.ItemFlow
import persistence.Database
import persistence.DeletionAdapter
import persistence.InsertionAdapter
import persistence.QueryStatement
import persistence.RoomRx
import persistence.SharedStatement
import single.CountFlow
import sqlite.SqlStatement

class TimeslotEntryStore(val database: Database) : TimeslotEntryDao {

    /**
     * These shared statements are compiled once per store and reused through acquire and release
     * in the write methods.
     */
    val insertAdapter = TimeSlotEntryInsertAdapter(database)
    val deleteAdapter = TimeSlotEntryDeleteAdapter(database)
    val deleteBySlotQuery = DeleteBySlotQuery(database)
    val updateStateQuery = UpdateStateQuery(database)

    /**
     * Returns the first row matching both state and slot, or null when none matches; any further
     * matches are ignored. A null slotId binds NULL, which equals nothing, so the result is then
     * null.
     */
    override fun getByKeys(state: String, slotId: String?): TimeSlotEntry? {
        // QueryStatement.acquire takes the argument count first, here two: one for state and one
        // for slot.
        val _statement = QueryStatement.acquire(2, "\n        SELECT * FROM timeslot_entry WHERE state = ? AND slot_id = ?\n    ")
        _statement.bindString(1, state)
        if (slotId == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, slotId)
        }
        database.checkReadable()
        val _cursor = DbUtil.query(database, _statement)
        try {
            // SELECT * gives no fixed column order, so each column index is looked up by name.
            val _cursorIndexOfSlotId = CursorUtil.getColumnIndex(_cursor, "slot_id")
            val _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "p_id")
            val _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity")
            val _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state")
            val _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndex(_cursor, "available_quantity")
            val _cursorIndexOfInStock = CursorUtil.getColumnIndex(_cursor, "in_stock")
            val _cursorIndexOfPartiallyInStock = CursorUtil.getColumnIndex(_cursor, "partially_in_stock")
            val _cursorIndexOfInStockBeforeMaxAdvanced = CursorUtil.getColumnIndex(_cursor, "in_stock_before_max_advanced")
            val _cursorIndexOfAvailableFromDate = CursorUtil.getColumnIndex(_cursor, "available_from_date")
            val _result: TimeSlotEntry?
            if (_cursor.moveToFirst()) {
                // Text columns keep SQL NULL as Kotlin null.
                val _tmpSlotId: String? = if (_cursor.isNull(_cursorIndexOfSlotId)) null else _cursor.getString(_cursorIndexOfSlotId)
                val _tmpProductId: String? = if (_cursor.isNull(_cursorIndexOfProductId)) null else _cursor.getString(_cursorIndexOfProductId)
                val _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpState: String? = if (_cursor.isNull(_cursorIndexOfState)) null else _cursor.getString(_cursorIndexOfState)
                val _tmpAvailableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity)
                // Flags are stored as integers, and any nonzero value reads as true.
                val _tmpInStock = _cursor.getInt(_cursorIndexOfInStock) != 0
                val _tmpPartiallyInStock = _cursor.getInt(_cursorIndexOfPartiallyInStock) != 0
                val _tmpInStockBeforeMaxAdvanced = _cursor.getInt(_cursorIndexOfInStockBeforeMaxAdvanced) != 0
                val _tmpAvailableFromDate: String? = if (_cursor.isNull(_cursorIndexOfAvailableFromDate)) null else _cursor.getString(_cursorIndexOfAvailableFromDate)
                _result = TimeSlotEntry(
                    _tmpSlotId,
                    _tmpProductId,
                    _tmpQuantity,
                    _tmpState,
                    _tmpAvailableQuantity,
                    _tmpInStock,
                    _tmpPartiallyInStock,
                    _tmpInStockBeforeMaxAdvanced,
                    _tmpAvailableFromDate
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Uses the same query as getByKeys with state fixed to 'alternative', and returns every
     * matching entry, not just the first. There is no ORDER BY, so the order is whatever SQLite
     * yields.
     */
    override fun getIdsByKey(slotId: String?): ArrayList<TimeSlotEntry> {
        val _statement = QueryStatement.acquire(2, "\n        SELECT * FROM timeslot_entry WHERE state = ? AND slot_id = ?\n    ")
        _statement.bindString(1, "alternative")
        if (slotId == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, slotId)
        }
        database.checkReadable()
        val _cursor = DbUtil.query(database, _statement)
        try {
            val _cursorIndexOfSlotId = CursorUtil.getColumnIndex(_cursor, "slot_id")
            val _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "p_id")
            val _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity")
            val _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state")
            val _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndex(_cursor, "available_quantity")
            val _cursorIndexOfInStock = CursorUtil.getColumnIndex(_cursor, "in_stock")
            val _cursorIndexOfPartiallyInStock = CursorUtil.getColumnIndex(_cursor, "partially_in_stock")
            val _cursorIndexOfInStockBeforeMaxAdvanced = CursorUtil.getColumnIndex(_cursor, "in_stock_before_max_advanced")
            val _cursorIndexOfAvailableFromDate = CursorUtil.getColumnIndex(_cursor, "available_from_date")
            val _result = ArrayList<TimeSlotEntry>(_cursor.count)
            // Each row becomes one entry; an empty result gives an empty list, not null.
            while (_cursor.moveToNext()) {
                val _tmpSlotId: String? = if (_cursor.isNull(_cursorIndexOfSlotId)) null else _cursor.getString(_cursorIndexOfSlotId)
                val _tmpProductId: String? = if (_cursor.isNull(_cursorIndexOfProductId)) null else _cursor.getString(_cursorIndexOfProductId)
                val _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity)
                val _tmpState: String? = if (_cursor.isNull(_cursorIndexOfState)) null else _cursor.getString(_cursorIndexOfState)
                val _tmpAvailableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity)
                val _tmpInStock = _cursor.getInt(_cursorIndexOfInStock) != 0
                val _tmpPartiallyInStock = _cursor.getInt(_cursorIndexOfPartiallyInStock) != 0
                val _tmpInStockBeforeMaxAdvanced = _cursor.getInt(_cursorIndexOfInStockBeforeMaxAdvanced) != 0
                val _tmpAvailableFromDate: String? = if (_cursor.isNull(_cursorIndexOfAvailableFromDate)) null else _cursor.getString(_cursorIndexOfAvailableFromDate)
                _result.add(
                    TimeSlotEntry(
                        _tmpSlotId,
                        _tmpProductId,
                        _tmpQuantity,
                        _tmpState,
                        _tmpAvailableQuantity,
                        _tmpInStock,
                        _tmpPartiallyInStock,
                        _tmpInStockBeforeMaxAdvanced,
                        _tmpAvailableFromDate
                    )
                )
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Counts entries in the slot with state 'default'. The query is not run in this method: the
     * bound statement goes to CountByKeyCallable, which RoomRx.createSingle wraps.
     */
    override fun observeCountByKey(slotId: String?): CountFlow {
        val _statement = QueryStatement.acquire(
            1,
            "\n        SELECT COUNT(*)\n        FROM timeslot_entry\n        WHERE state = 'default' AND slot_id = ?\n    "
        )
        if (slotId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, slotId)
        }
        return RoomRx.createSingle(CountByKeyCallable(this, _statement))
    }

    /**
     * Sets the state of the entry for one product in one slot. The bind order follows the SQL:
     * state first, then p_id, then slot_id. A null productId or slotId matches no row, so nothing
     * changes.
     */
    override fun updateByKeys(productId: String?, slotId: String?, state: String) {
        database.checkReadable()
        val _sqGuard = updateStateQuery
        // The prebuilt UPDATE comes from its shared holder and is released in the outer finally
        // even if the update fails.
        val _stmt = _sqGuard.acquire()
        _stmt.bindString(1, state)
        if (productId == null) {
            _stmt.bindNull(2)
        } else {
            _stmt.bindString(2, productId)
        }
        if (slotId == null) {
            _stmt.bindNull(3)
        } else {
            _stmt.bindString(3, slotId)
        }
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            _sqGuard.release(_stmt)
        }
    }

    override fun insert(entity: TimeSlotEntry) {
        database.checkReadable()
        database.beginTransaction()
        try {
            // OR REPLACE means an entity that clashes with a stored row's key overwrites it
            // instead of failing.
            insertAdapter.insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every entry in the slot, whatever its product or state. A null slotId deletes
     * nothing.
     */
    override fun deleteByKey(slotId: String?) {
        database.checkReadable()
        val _sqGuard = deleteBySlotQuery
        val _stmt = _sqGuard.acquire()
        if (slotId == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, slotId)
        }
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            _sqGuard.release(_stmt)
        }
    }

    /**
     * Observes the slot's 'default' entries joined to their product and that product's promotion.
     * LEFT JOIN keeps entries whose product or promotion is missing, with those columns read as
     * NULL.
     */
    override fun observeByKey(slotId: String?): ItemFlow {
        val _statement = QueryStatement.acquire(
            1,
            "\n        SELECT *\n        FROM timeslot_entry LEFT JOIN product ON p_id = id\n                            LEFT JOIN promotions ON promotion_code = code\n        WHERE state = 'default' AND slot_id = ?\n    "
        )
        if (slotId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, slotId)
        }
        // The table names passed to RoomRx.createFlow cover all three tables in the join, not only
        // timeslot_entry.
        val _tableNames = arrayOf("timeslot_entry", "product", "promotions")
        val _callable = EntriesByKeyCallable(this, _statement)
        return RoomRx.createFlow(database, false, _tableNames, _callable)
    }

    override fun insertAll(entities: ArrayList<TimeSlotEntry>) {
        database.checkReadable()
        database.beginTransaction()
        try {
            // The whole list is written under one transaction, so a failure leaves none of it
            // committed.
            insertAdapter.insertAll(entities)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removal matches on the entity's p_id and slot_id only; its other fields are not compared.
     */
    override fun delete(entity: TimeSlotEntry) {
        database.checkReadable()
        database.beginTransaction()
        try {
            deleteAdapter.handle(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removes entries in any of the listed slots. The placeholder list is built to slotIds.size,
     * and each id binds to its place in list order, with null ids matching nothing.
     */
    override fun deleteAll(slotIds: ArrayList<String?>) {
        database.checkReadable()
        val _sb = StringBuilder()
        _sb.append("DELETE FROM timeslot_entry WHERE slot_id IN(")
        CommonUtils.appendPlaceholders(slotIds.size, _sb)
        // The number of placeholders depends on the list length, so this statement is compiled on
        // each call.
        val _stmt = database.compileStatement(_sb.append(")").toString())
        var _argIndex = 1
        for (_item in slotIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // The statement runs in one transaction, so all listed slots are cleared together or not
        // at all.
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    class TimeSlotEntryInsertAdapter(
        database: Database
    ) : InsertionAdapter<TimeSlotEntry>(database) {
        /**
         * Columns and placeholders line up one to one, nine of each, and bind below fills them in
         * that order.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `timeslot_entry` (`slot_id`,`p_id`,`quantity`,`state`,`available_quantity`,`in_stock`,`partially_in_stock`,`in_stock_before_max_advanced`,`available_from_date`) VALUES (?,?,?,?,?,?,?,?,?)"

        /**
         * Nullable strings bind as SQL NULL, while quantity and availableQuantity are always bound
         * as numbers.
         */
        override fun bind(statement: SqlStatement, entity: TimeSlotEntry) {
            val slotId = entity.slotId
            if (slotId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, slotId)
            }
            val productId = entity.productId
            if (productId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, productId)
            }
            statement.bindLong(3, entity.quantity.toLong())
            val state = entity.state
            if (state == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, state)
            }
            statement.bindLong(5, entity.availableQuantity.toLong())
            // Booleans are written as 1 or 0, the form the readers above turn back into flags with
            // != 0.
            statement.bindLong(6, if (entity.inStock) 1L else 0L)
            statement.bindLong(7, if (entity.partiallyInStock) 1L else 0L)
            statement.bindLong(8, if (entity.inStockBeforeMaxAdvanced) 1L else 0L)
            val availableFromDate = entity.availableFromDate
            if (availableFromDate == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, availableFromDate)
            }
        }
    }

    class TimeSlotEntryDeleteAdapter(
        database: Database
    ) : DeletionAdapter<TimeSlotEntry>(database) {
        override fun createQuery(): String = "DELETE FROM `timeslot_entry` WHERE `p_id` = ? AND `slot_id` = ?"

        /**
         * The key columns bind p_id first, then slot_id, matching the order in the WHERE clause.
         */
        override fun bind(statement: SqlStatement, entity: TimeSlotEntry) {
            val productId = entity.productId
            if (productId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, productId)
            }
            val slotId = entity.slotId
            if (slotId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, slotId)
            }
        }
    }

    class DeleteBySlotQuery(
        database: Database
    ) : SharedStatement(database) {
        override fun createQuery(): String = "DELETE FROM timeslot_entry WHERE slot_id = ?"
    }

    class UpdateStateQuery(
        database: Database
    ) : SharedStatement(database) {
        /**
         * The placeholders run state, p_id, slot_id, which is the order updateByKeys binds them
         * in.
         */
        override fun createQuery(): String =
            "\n        UPDATE timeslot_entry\n        SET state = ?\n        WHERE p_id = ? AND slot_id = ?\n    "
    }
}
