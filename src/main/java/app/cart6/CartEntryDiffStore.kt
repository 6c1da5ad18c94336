/*
 * Stores per-product quantity changes in cart_entry_diff and moves them through three sync_state
 * values: -1, 0 and 1. Writes run through prebuilt shared statements, each acquired, executed
 * inside a transaction and released in a finally. Reads use pooled RoomSQLiteQuery objects,
 * released after the cursor closes. resetPending and resetByProductCodes move rows from -1 to 0,
 * markSynced moves 0 to 1 up to an id, and resetSynced moves 1 back to 0.
 * deletePendingByProductCode removes rows in state -1 and deleteSyncedUpTo removes rows in state
 * 1; getDiffSummaries folds rows per product and state.
 */
package app.cart6

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import cart.CartEntryDiff

class CartEntryDiffStore(
    val database: RoomDatabase
) : CartEntryDiffDao {

    /**
     * Each shared statement is compiled once per store and reused through acquire and release.
     */
    val insertAdapter = CartEntryDiffInsertAdapter(database)
    val deleteSyncedQuery = DeleteSyncedUpToQuery(database)
    val markSyncedQuery = MarkSyncedQuery(database)
    val resetPendingQuery = ResetPendingQuery(database)
    val deletePendingByCodeQuery = DeletePendingByCodeQuery(database)
    val resetSyncedQuery = ResetSyncedQuery(database)
    val deleteAllQuery = DeleteAllDiffsQuery(database)

    override fun getUnsyncedCount(): Int {
        // COUNT(*) always yields one row, so the fallback of 0 for an empty cursor only guards
        // moveToFirst.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM cart_entry_diff WHERE sync_state = 0", 0)
        database.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(database, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getPendingCount(): Int {
        // This is the same single-row COUNT(*) read as getUnsyncedCount, here counting rows in
        // state -1.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM cart_entry_diff WHERE sync_state = -1", 0)
        database.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(database, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun insert(entry: CartEntryDiff) {
        // Opens an outer transaction around insertEntry, which begins its own. The nested one
        // joins it, and the row is committed only when this outer transaction ends successfully.
        database.beginTransaction()
        try {
            insertEntry(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns one row per product_code and sync_state among rows whose state is in syncStates,
     * holding the largest id and entry_number and the summed diff. With allStates true every
     * returned sync_state reads -255, but grouping still uses the stored state, so one product can
     * come back once per state. Example: rows (3, A, 1, +2, 0) and (5, A, 2, -1, 0) with
     * syncStates [0] give (5, A, 2, 1, 0).
     */
    override fun getDiffSummaries(syncStates: List<Int?>, allStates: Boolean): ArrayList<CartEntryDiff> {
        val _sb = StringBuilder(
            "\n            SELECT max(id) as id, product_code, max(entry_number) as entry_number, sum(diff) as diff,\n            (CASE ? WHEN 1 THEN -255 ELSE sync_state END) as sync_state\n            FROM cart_entry_diff\n            WHERE sync_state in ("
        )
        val _inputSize = syncStates.size
        StringUtil.appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        _sb.append("\n")
        _sb.append("            GROUP BY product_code, sync_state")
        val _statement =
            RoomSQLiteQuery.acquire(_sb.append("\n").append("            ORDER BY id").toString(), 1 + _inputSize)
        var _argIndex = 1
        _statement.bindLong(_argIndex, if (allStates) 1L else 0L)
        _argIndex = 2
        for (_item in syncStates) {
            // A null state binds NULL, which matches no row under SQL IN comparison.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        database.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(database, _statement, false, null)
        try {
            // The query's column order is fixed, so positions are used directly.
            val _cursorIndexOfId = 0
            val _cursorIndexOfProductCode = 1
            val _cursorIndexOfEntryNumber = 2
            val _cursorIndexOfDiff = 3
            val _cursorIndexOfSyncState = 4
            // The list is presized from the cursor's row count, one entry per group.
            val _result = ArrayList<CartEntryDiff>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item_1: CartEntryDiff
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpProductCode: String?
                if (_cursor.isNull(_cursorIndexOfProductCode)) {
                    _tmpProductCode = null
                } else {
                    _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode)
                }
                val _tmpEntryNumber: Int
                _tmpEntryNumber = _cursor.getInt(_cursorIndexOfEntryNumber)
                val _tmpDiff: Int
                _tmpDiff = _cursor.getInt(_cursorIndexOfDiff)
                val _tmpSyncState: Int
                _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState)
                // A NULL product_code reads as an empty code.
                _item_1 = CartEntryDiff(_tmpId, _tmpProductCode.orEmpty(), _tmpEntryNumber, _tmpDiff, _tmpSyncState)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Removes only rows still in state -1 for the given product. A null code binds NULL, which
     * equals nothing, so no row is removed.
     */
    override fun deletePendingByProductCode(code: String?) {
        database.assertNotSuspendingTransaction()
        val _sqGuard = deletePendingByCodeQuery
        val _stmt = _sqGuard.acquire()
        var _argIndex = 1
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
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
     * Moves the listed products' rows from -1 to 0 and leaves rows in other states alone.
     */
    override fun resetByProductCodes(codes: ArrayList<String?>) {
        database.assertNotSuspendingTransaction()
        val _sb = StringBuilder()
        _sb.append("\n")
        _sb.append("        UPDATE cart_entry_diff")
        _sb.append("\n")
        _sb.append("        SET sync_state = 0")
        _sb.append("\n")
        _sb.append("        WHERE product_code IN (")
        val _inputSize = codes.size
        StringUtil.appendPlaceholders(_sb, _inputSize)
        _sb.append(")")
        _sb.append("\n")
        _sb.append("        AND sync_state = -1")
        _sb.append("\n")
        _sb.append("    ")
        val _sql = _sb.toString()
        // The placeholder count changes with the list size, so the statement is compiled on each
        // call instead of using a shared one. That is why the finally below closes it rather than
        // releasing it.
        val _stmt = database.compileStatement(_sql)
        var _argIndex = 1
        for (_item in codes) {
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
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
            _stmt.close()
        }
    }

    /**
     * Moves every row in state -1 to 0, whatever its product.
     */
    override fun resetPending() {
        database.assertNotSuspendingTransaction()
        val _sql = resetPendingQuery
        val _stmt = _sql.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            _sql.release(_stmt)
        }
    }

    /**
     * Moves every row in state 1 back to 0, the reverse of markSynced.
     */
    override fun resetSynced() {
        database.assertNotSuspendingTransaction()
        val _sql = resetSyncedQuery
        val _stmt = _sql.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            _sql.release(_stmt)
        }
    }

    /**
     * Only rows at state 0 with an id up to maxId move to 1; rows added after maxId was read keep
     * 0. Example: maxId 7 over rows 5 (0), 7 (-1) and 9 (0) changes only row 5.
     */
    override fun markSynced(maxId: Long) {
        database.assertNotSuspendingTransaction()
        val _sqGuard = markSyncedQuery
        val _stmt = _sqGuard.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, maxId)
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
     * Deletes rows at state 1 with an id up to maxId. Rows at 0 or -1 survive even below maxId, so
     * a row is removed only once it has reached state 1.
     */
    override fun deleteSyncedUpTo(maxId: Long) {
        database.assertNotSuspendingTransaction()
        val _sqGuard = deleteSyncedQuery
        val _stmt = _sqGuard.acquire()
        var _argIndex = 1
        _stmt.bindLong(_argIndex, maxId)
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
     * Empties cart_entry_diff of rows in every state.
     */
    override fun deleteAll() {
        database.assertNotSuspendingTransaction()
        val _sql = deleteAllQuery
        val _stmt = _sql.acquire()
        try {
            database.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            _sql.release(_stmt)
        }
    }

    fun insertEntry(entry: CartEntryDiff) {
        // Can be called on its own or nested inside insert's transaction. The adapter binds the
        // entity through its own compiled statement.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(entry)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    class CartEntryDiffInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<CartEntryDiff>(database) {
        /**
         * nullif(?, 0) binds an id of 0 as NULL, so for an integer key SQLite picks a new id. Any
         * other id replaces an existing row with that id through OR REPLACE.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_entry_diff` (`id`,`product_code`,`entry_number`,`diff`,`sync_state`) VALUES (nullif(?, 0),?,?,?,?)"

        /**
         * productCode is bound as NULL when it is null; the three numbers are always bound.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: CartEntryDiff) {
            statement.bindLong(1, entity.id)
            val productCode = entity.productCode
            if (productCode == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, productCode)
            }
            statement.bindLong(3, entity.entryNumber.toLong())
            statement.bindLong(4, entity.diff.toLong())
            statement.bindLong(5, entity.syncState.toLong())
        }
    }

    class ResetPendingQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            val _query = """
        UPDATE cart_entry_diff
        SET sync_state = 0
        WHERE sync_state = -1
    """
            return _query
        }
    }

    class MarkSyncedQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            // Both conditions matter: filtering on id alone would also move rows at -1 to 1.
            val _query = """
        UPDATE cart_entry_diff
        SET sync_state = 1
        WHERE id <= ?
        AND sync_state = 0
    """
            return _query
        }
    }

    class ResetSyncedQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            val _query = """
        UPDATE cart_entry_diff
        SET sync_state = 0
        WHERE sync_state = 1
    """
            return _query
        }
    }

    class DeleteAllDiffsQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            val _query = "DELETE FROM cart_entry_diff"
            return _query
        }
    }

    class DeleteSyncedUpToQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            val _query = "DELETE FROM cart_entry_diff WHERE id <= ? AND sync_state = 1"
            return _query
        }
    }

    class DeletePendingByCodeQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            val _query = """
        DELETE FROM cart_entry_diff
        WHERE sync_state = -1
        AND product_code = ?
    """
            return _query
        }
    }
}
