/*
 * Implements CartDao2 over a Room database, reading and writing the cart_entry and missing_entry
 * tables, with some reads also joining product, stock, promotions, gift_entity and cart_product
 * rows. The constructor builds every insert adapter, update adapter and shared SQL statement once.
 * Each method then binds its arguments, runs one statement and maps cursor rows into CartEntry
 * objects. Every write runs inside a database transaction, and blocking reads run on the calling
 * thread. The Rx methods defer their query until subscription, and the Flowable ones re-run it
 * whenever a watched table changes. Cart rows are addressed by the pair of p_id and give_away, and
 * state holds text values such as 'default', 'kept', 'removed' and 'alternative'.
 */
package app.cart6

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.rxjava3.RxRoom
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import cart.CartEntry
import cart.MissingEntry2
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

class CartEntryDao(cartEntryDatabase: RoomDatabase) : CartDao2 {
    /**
     * Database that every adapter and statement below is bound to. It also supplies the
     * transactions and the invalidation tracking that the Flowable queries rely on.
     */
    private val __db: RoomDatabase
    /**
     * Shared statement that sets quantity on one row chosen by p_id and give_away; updateFlags
     * uses it.
     */
    private val __preparedStmtOfUpdateFlags: SharedSQLiteStatement
    /**
     * Adapter that insertRecord uses to write a MissingEntry2 row, replacing any conflicting row
     * instead of failing.
     */
    private val __insertionAdapterOfMissingEntry2: EntityInsertionAdapter<MissingEntry2>
    /**
     * Adapter that insertRow uses. It skips conflicting rows instead of overwriting them, and that
     * skip is what lets updateEntry fall back to an update.
     */
    private val __insertionAdapterOfCartEntry: EntityInsertionAdapter<CartEntry>
    /**
     * Adapter that updateRow uses; it rewrites every column of the row whose p_id and give_away
     * match the entity.
     */
    private val __updateAdapterOfCartEntry: EntityDeletionOrUpdateAdapter<CartEntry>
    /**
     * Shared statement that sets state on the non-give-away row of one product; updateName uses
     * it.
     */
    private val __preparedStmtOfUpdateName: SharedSQLiteStatement
    /**
     * Shared statement that turns every row in a given state back to 'default'; clearAll uses it.
     */
    private val __preparedStmtOfClearAll: SharedSQLiteStatement
    /**
     * Shared statement that zeroes quantity on all rows in state 'removed'; resetEntries uses it.
     */
    private val __preparedStmtOfDeleteByName: SharedSQLiteStatement
    /**
     * Shared statement that rewrites quantity, state, formatted_total_price, entry_number and
     * category_name of one row picked by p_id and give_away; insertFull uses it.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement
    /**
     * Shared statement that deletes all zero-quantity cart rows; deleteEntries uses it.
     */
    private val __preparedStmtOfDeleteEntries: SharedSQLiteStatement
    /**
     * Shared statement that deletes one missing_entry row by m_id; deleteByName uses it.
     */
    private val __preparedStmtOfDeleteByCode: SharedSQLiteStatement
    /**
     * Shared statement that deletes all cart rows in a given state; deleteByCode uses it.
     */
    private val __preparedStmtOfDeleteCartEntriesByState: SharedSQLiteStatement
    /**
     * Shared statement that deletes the row with give_away = 1 for one product; deleteById uses
     * it.
     */
    private val __preparedStmtOfDeleteGiveAwayEntry: SharedSQLiteStatement
    /**
     * Shared statement that deletes cart rows lacking a matching cart_entry_diff row whose
     * sync_state differs from 1; deleteOrphanEntries uses it.
     */
    private val __preparedStmtOfDeleteOrphanEntries: SharedSQLiteStatement
    /**
     * Every statement is built here once, so the SQL text is fixed for the life of the DAO.
     * SharedSQLiteStatement compiles its query when first acquired and hands that compiled
     * statement out again after each release.
     */
    init {
        this.__db = cartEntryDatabase
        this.__insertionAdapterOfMissingEntry2 = object : EntityInsertionAdapter<MissingEntry2>(__db) {
            // With OR REPLACE, a new row that collides with an existing one on a unique or primary
            // key deletes the old row and takes its place, so the insert does not fail.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `missing_entry` (`m_id`,`available_quantity`) VALUES (?,?)"

            // Placeholders are 1-based and follow the column list above: 1 is m_id and 2 is
            // available_quantity.
            override fun bind(statement: SupportSQLiteStatement, value: MissingEntry2) {
                // A null id is bound as SQL NULL rather than as a string.
                if (value.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.id)
                }
                // available_quantity is widened to a long because integer values are bound through
                // bindLong.
                statement.bindLong(2, value.availableQuantity.toLong())
            }
        }
        this.__insertionAdapterOfCartEntry = object : EntityInsertionAdapter<CartEntry>(__db) {
            // With OR IGNORE, a row that conflicts with an existing one is skipped without error,
            // and insertAndReturnId then reports -1 instead of a row id.
            override fun createQuery(): String = "INSERT OR IGNORE INTO `cart_entry` (`p_id`,`quantity`,`last_update`,`state`,`cart_id`,`give_away`,`entry_number`,`formatted_total_price`,`category_name`,`unit_price`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // The binding order must match the ten columns in createQuery. Shifting one index
            // would write each later value into the wrong column.
            override fun bind(statement: SupportSQLiteStatement, value: CartEntry) {
                if (value.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.id)
                }
                statement.bindLong(2, value.quantity.toLong())
                statement.bindLong(3, value.lastUpdate)
                // state, cart_id, formatted_total_price and category_name may be null and are
                // bound as SQL NULL. The read paths turn NULL back into an empty string for all of
                // them except category_name, which stays null.
                if (value.state == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.state)
                }
                if (value.cartId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.cartId)
                }
                // SQLite has no boolean type, so giveAway is stored as 1 for true and 0 for false,
                // and the queries compare give_away against those two numbers.
                val _tmp: Int = if (value.giveAway) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                statement.bindLong(7, value.entryNumber.toLong())
                if (value.formattedTotalPrice == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.formattedTotalPrice)
                }
                if (value.categoryName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, value.categoryName)
                }
                // unit_price is a double bound through bindDouble, so fractional prices keep their
                // decimals.
                statement.bindDouble(10, value.unitPrice)
            }
        }
        this.__updateAdapterOfCartEntry = object : EntityDeletionOrUpdateAdapter<CartEntry>(__db) {
            // The row is found by the pair of p_id and give_away, so a product's normal row and
            // its give-away row update independently. Both key columns are also written back with
            // their unchanged values. OR ABORT undoes only this statement on a constraint error
            // and keeps earlier changes in the open transaction.
            override fun createQuery(): String = "UPDATE OR ABORT `cart_entry` SET `p_id` = ?,`quantity` = ?,`last_update` = ?,`state` = ?,`cart_id` = ?,`give_away` = ?,`entry_number` = ?,`formatted_total_price` = ?,`category_name` = ?,`unit_price` = ? WHERE `p_id` = ? AND `give_away` = ?"

            // Indexes 1 to 10 are the new column values; 11 and 12 repeat id and giveAway for the
            // WHERE clause.
            override fun bind(statement: SupportSQLiteStatement, value: CartEntry) {
                if (value.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.id)
                }
                statement.bindLong(2, value.quantity.toLong())
                statement.bindLong(3, value.lastUpdate)
                if (value.state == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, value.state)
                }
                if (value.cartId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.cartId)
                }
                val _tmp: Int = if (value.giveAway) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                statement.bindLong(7, value.entryNumber.toLong())
                if (value.formattedTotalPrice == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.formattedTotalPrice)
                }
                if (value.categoryName == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, value.categoryName)
                }
                statement.bindDouble(10, value.unitPrice)
                // p_id = NULL is never true in SQL, so an entity with a null id updates no row.
                if (value.id == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, value.id)
                }
                // giveAway is recomputed here so that the WHERE clause picks the row with the same
                // give-away flag as the entity.
                val _tmp_1: Int = if (value.giveAway) 1 else 0
                statement.bindLong(12, _tmp_1.toLong())
            }
        }
        // Placeholder 1 is the new state and placeholder 2 the product code. Only the row with
        // give_away = 0 for that product is touched.
        this.__preparedStmtOfUpdateName = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = """
        UPDATE cart_entry
        SET state = ?
        WHERE p_id = ? AND give_away = 0
    """
                return _query
            }
        }
        // Placeholder 1 is the state to clear. For example, clearAll("kept") sets every 'kept' row
        // to 'default' and leaves rows in other states alone.
        this.__preparedStmtOfClearAll = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = """
        UPDATE cart_entry
        SET state = 'default'
        WHERE state = ?
    """
                return _query
            }
        }
        // Takes no placeholders. quantity becomes 0 on every 'removed' row, which is exactly the
        // condition the zero-quantity delete statement looks for.
        this.__preparedStmtOfDeleteByName = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "UPDATE cart_entry SET quantity = 0 WHERE state = 'removed'"
                return _query
            }
        }
        // Takes seven placeholders in this order: quantity, state, formatted_total_price,
        // entry_number, category_name, then p_id and give_away for the WHERE clause.
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = """
        UPDATE cart_entry
        SET quantity = ?, state = ?,
            formatted_total_price = ?, entry_number = ?,
            category_name = ?
        WHERE p_id = ? AND give_away = ?
    """
                return _query
            }
        }
        // Placeholder 1 is the new quantity, 2 the product code, and 3 the give-away flag as 0 or
        // 1.
        this.__preparedStmtOfUpdateFlags = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = """
        UPDATE cart_entry
        SET quantity = ?
        WHERE p_id = ? AND give_away = ?
    """
                return _query
            }
        }
        // Removes rows whose quantity is exactly 0, in any state; rows with a negative quantity
        // are kept.
        this.__preparedStmtOfDeleteEntries = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM cart_entry WHERE quantity = 0"
                return _query
            }
        }
        // Acts on missing_entry, not cart_entry; placeholder 1 is the m_id to remove.
        this.__preparedStmtOfDeleteByCode = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM missing_entry WHERE m_id = ?"
                return _query
            }
        }
        // Created but never kept or used
        object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM cart_entry"
                return _query
            }
        }
        // Placeholder 1 is the state. Every row in that state is deleted, whatever its give_away
        // value.
        this.__preparedStmtOfDeleteCartEntriesByState = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM cart_entry WHERE state = ?"
                return _query
            }
        }
        // give_away is fixed to 1 in the SQL, so only the product's give-away row is deleted and
        // its normal row survives.
        this.__preparedStmtOfDeleteGiveAwayEntry = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM cart_entry WHERE p_id = ? AND give_away = 1"
                return _query
            }
        }
        // A cart row survives only if at least one cart_entry_diff row has product_code equal to
        // its p_id and a sync_state other than 1. For example, a p_id whose diff rows all have
        // sync_state 1, or that has no diff rows, is deleted, while one with a diff row at
        // sync_state 0 stays. A NULL sync_state makes the comparison unknown, so that diff row
        // does not keep the entry.
        this.__preparedStmtOfDeleteOrphanEntries = object : SharedSQLiteStatement(cartEntryDatabase) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM cart_entry WHERE NOT EXISTS (\n    SELECT 1 from cart_entry_diff where sync_state != 1 AND cart_entry_diff.product_code = cart_entry.p_id)"
                return _query
            }
        }
    }

    /**
     * Looks up the non-give-away entry whose id column in the join equals code and emits it once
     * per subscription. The inner joins drop an entry with no matching product or stock row, and
     * the left joins add promotion and gift columns without filtering. When no row matches, the
     * callable returns null and the Maybe completes without a value. A null code is bound as NULL
     * and so matches nothing.
     */
    override fun getCartEntryFlow(code: String?): Maybe<CartEntry> {
        val _sql: String = """
        SELECT *
        FROM cart_entry INNER JOIN product on p_id = id
                        INNER JOIN stock on s_id = id
                        LEFT JOIN promotions ON promotions.code = promotion_code
                        LEFT JOIN gift_entity ON gift_id = gift_entity.g_code
        WHERE id = ? AND give_away = 0
    """
        // The second argument is the number of placeholders. The query object comes from Room's
        // pool and is sized to hold that many bindings.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Binding happens now, when the method is called, although the query itself runs only
        // later, on subscription.
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        // Maybe.fromCallable delays the query until subscription and runs it on the subscribing
        // thread. The statement bound above is therefore read once per subscription.
        return Maybe.fromCallable(Callable<CartEntry?> execute@{
            // false means the cursor is not first copied into memory, and null means no
            // cancellation signal is attached.
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                // Columns are looked up by name, so the mapping does not depend on where the
                // cart_entry columns sit in the SELECT * result, which here also holds the joined
                // tables' columns. getColumnIndexOrThrow throws if a name is absent.
                val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
                val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
                val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
                val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
                val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
                val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
                val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
                val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
                var _result: CartEntry? = null
                // Only the first row is read and any further matches are ignored. Which row comes
                // first is not fixed, because the query has no ORDER BY.
                if (_cursor.moveToFirst()) {
                    // Constructor arguments follow this column order: p_id, quantity, last_update,
                    // state, cart_id, give_away, entry_number, formatted_total_price,
                    // category_name, unit_price. NULL text becomes an empty string except
                    // category_name, which stays null. give_away becomes true for any non-zero
                    // stored value.
                    _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                }
                return@execute _result
            } finally {
                // The cursor is closed even when mapping throws, so a failed column lookup does
                // not leave it open.
                _cursor.close()
            }
        })
    }

    /**
     * Sets quantity on the single row chosen by code and give. For example, updateFlags(3, "A",
     * true) changes only product A's give-away row. A null code matches no row, and no error is
     * raised when nothing matches.
     */
    override fun updateFlags(quantity: Int, code: String?, give: Boolean) {
        // This is Room's check that throws if a blocking call is made from inside a suspending
        // transaction block, which this call would not join.
        __db.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement, or a fresh one if another caller
        // currently holds it. The arguments are bound anew on each call.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateFlags.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, quantity.toLong())
        _argIndex = 2
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
        }
        _argIndex = 3
        // The Boolean is bound as 1 or 0 to match how give_away is stored.
        val _tmp: Int = if (give) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // The outer finally releases the statement even when the transaction fails, so the next
        // caller can reuse it.
        try {
            // setTransactionSuccessful is reached only after executeUpdateDelete returns, so if
            // the update throws, endTransaction rolls the change back.
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateFlags.release(_stmt)
        }
    }

    /**
     * Writes one MissingEntry2 in its own transaction. A row that conflicts on a unique key is
     * replaced rather than rejected.
     */
    override fun insertRecord(diff: MissingEntry2) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfMissingEntry2.insert(diff)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Streams the entries that are not removed and not give-away as a list. The query re-runs
     * whenever cart_entry is written, and each emission is a new list that is empty when nothing
     * matches.
     */
    override fun getActiveCartEntries(): Flowable<List<CartEntry>> {
        val _sql: String = "SELECT * FROM cart_entry WHERE state != 'removed' AND give_away = 0"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false means the query is not wrapped in a transaction. Only cart_entry is watched, so
        // writes to other tables do not trigger a new emission.
        return RxRoom.createFlowable(__db, false, arrayOf("cart_entry"), Callable<List<CartEntry>> execute@{
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
                val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
                val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
                val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
                val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
                val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
                val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
                val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
                val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
                // moveToNext starts before the first row, so a result with no rows skips the loop
                // and yields an empty list.
                while (_cursor.moveToNext()) {
                    val _item: CartEntry
                    _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                    _result.add(_item)
                }
                return@execute _result
            } finally {
                _cursor.close()
            }
        })
    }

    /**
     * Returns the non-give-away row for code in any state, including 'removed', or null when there
     * is none. getEntryByCode is the variant that excludes removed rows.
     */
    override fun getEmptyByCode(code: String?): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE p_id = ? AND give_away = 0"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Binding NULL makes p_id = ? false for every row, so a null code always yields null.
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        __db.assertNotSuspendingTransaction()
        // The query runs synchronously on the calling thread, which Room rejects on the main
        // thread unless the database allows main-thread queries.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            // The pooled query is returned only after the cursor built from it has been closed.
            _statement.release()
        }
    }

    /**
     * Returns every cart row regardless of state or give_away, in no guaranteed order, and an
     * empty list when the table is empty.
     */
    override fun getAllEntries(): List<CartEntry> {
        val _sql: String = "SELECT * FROM cart_entry"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
            while (_cursor.moveToNext()) {
                val _item: CartEntry
                _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Counts cart rows in state 'default' with quantity above 0 that also have a missing_entry row
     * whose m_id equals their p_id. For example, rows A ('default', 2), B ('default', 0) and C
     * ('kept', 1), each with one missing_entry row, give 1. A cart row matched by several
     * missing_entry rows would be counted once per match.
     */
    override fun countAll(): Int {
        var _result: Int
        val _sql: String = """
        SELECT COUNT(*)
        FROM missing_entry INNER JOIN cart_entry on p_id = m_id
        WHERE state = 'default' AND quantity > 0
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // The read is wrapped in a transaction so the count comes from one consistent view of both
        // tables. The transaction commits after the value is read.
        __db.beginTransaction()
        try {
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                // COUNT(*) always produces exactly one row, so this branch is the one taken; an
                // empty join reads 0.
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0)
                } else {
                    _result = 0
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns a product's active row, meaning p_id equal to code, give_away 0 and state other than
     * 'removed', or null if there is none. A row whose state is NULL is also excluded, because
     * NULL != 'removed' is not true.
     */
    override fun getEntryByCode(code: String?): CartEntry? {
        val _sql: String = """
        SELECT * FROM cart_entry
        WHERE p_id = ?
        AND give_away = 0 AND state != 'removed'
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Upserts one entry by trying an insert first, then doing a full update of the row with the
     * same p_id and give_away when the insert was skipped. The nested transactions opened by
     * insertRow and updateRow join this outer one, so both steps commit or roll back together.
     */
    override fun updateEntry(cartEntry: CartEntry) {
        __db.beginTransaction()
        try {
            // Insert is ignored when the row exists; update it instead
            if (insertRow(cartEntry) == -1L) {
                updateRow(cartEntry)
            }
            // This is reached only if neither step threw; otherwise endTransaction undoes anything
            // written inside.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts the entry and returns its SQLite row id, or -1 when an existing row blocks it under
     * OR IGNORE. Existing data is never changed here.
     */
    override fun insertRow(entry: CartEntry): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfCartEntry.insertAndReturnId(entry)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Rewrites the row whose p_id and give_away match the entry. If none matches, nothing changes
     * and no error is raised, and the affected-row count from handle is discarded.
     */
    override fun updateRow(entry: CartEntry) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfCartEntry.handle(entry)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Sets the state column of code's non-give-away row to csc, while the same product's give-away
     * row keeps its state. A null code changes nothing.
     */
    override fun updateName(code: String?, csc: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateName.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, csc)
        _argIndex = 2
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
        }
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateName.release(_stmt)
        }
    }

    /**
     * Reads without deleting. It returns the quantity of id's active non-give-away row, or 0 when
     * there is none, so a missing row and a row with quantity 0 look the same to the caller.
     */
    override fun deleteMatching(id: String?): Int {
        var _result: Int
        val _sql: String = """
        SELECT quantity
        FROM cart_entry
        WHERE p_id = ? AND state != 'removed' AND give_away = 0
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // The query has no ORDER BY, so if several rows match, the quantity comes from
            // whichever row the cursor yields first.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Moves every row in the given state back to 'default' in one statement. Passing 'default'
     * rewrites those rows to the value they already hold.
     */
    override fun clearAll(state: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, state)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfClearAll.release(_stmt)
        }
    }

    /**
     * Sets quantity to 0 on every 'removed' row but keeps the rows. Calling deleteEntries
     * afterwards removes them along with any other zero-quantity rows, so the two calls in that
     * order purge removed entries.
     */
    override fun resetEntries() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByName.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByName.release(_stmt)
        }
    }

    /**
     * Deletes every cart row whose quantity is exactly 0, in any state and for both give_away
     * values, inside one transaction.
     */
    override fun deleteEntries() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEntries.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteEntries.release(_stmt)
        }
    }

    /**
     * Returns the entry_number of the first row for code, of either give_away value and any state.
     * It returns null when no row matches or the stored entry_number is NULL. If the product has
     * both a normal and a give-away row, which one is read is not fixed, since there is no ORDER
     * BY.
     */
    override fun getCountByCode(code: String): Int? {
        val _sql: String = "SELECT entry_number FROM cart_entry WHERE p_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, code)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _result: Int?
            if (_cursor.moveToFirst()) {
                val _tmp: Int?
                if (_cursor.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getInt(0)
                }
                _result = _tmp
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
     * Deletes the missing_entry row whose m_id equals code and leaves cart_entry rows untouched. A
     * null code deletes nothing.
     */
    override fun deleteByName(code: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCode.acquire()
        var _argIndex: Int = 1
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
        }
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteByCode.release(_stmt)
        }
    }

    /**
     * Returns the highest entry_number among rows not in state 'removed', of either give_away
     * value. For example, rows numbered 1, 2 and 5, with row 5 removed, give 2.
     */
    override fun count(): Int {
        var _result: Int
        val _sql: String = "SELECT MAX(entry_number) FROM cart_entry WHERE state != 'removed'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * One-shot form of getActiveCartEntries: it uses the same filter but is read once on the
     * calling thread and returned as a list, empty when nothing matches.
     */
    override fun getAllAsList(): List<CartEntry> {
        val _sql: String = "SELECT * FROM cart_entry WHERE state != 'removed' AND give_away = 0"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
            while (_cursor.moveToNext()) {
                val _item: CartEntry
                _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Deletes the give-away row of product code and keeps its normal row; a null code deletes
     * nothing.
     */
    override fun deleteById(code: String?) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteGiveAwayEntry.acquire()
        var _argIndex: Int = 1
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
        }
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteGiveAwayEntry.release(_stmt)
        }
    }

    /**
     * Applies the cart_entry_diff check to every cart row in one statement inside one transaction,
     * so either all qualifying rows are removed or none are.
     */
    override fun deleteOrphanEntries() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOrphanEntries.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteOrphanEntries.release(_stmt)
        }
    }

    /**
     * Streams how many give-away rows are active, meaning not removed and with non-zero quantity.
     * For example, give-away rows in state 'default' with quantities 1, 0 and 2 emit 2.
     */
    override fun observeItems(): Flowable<Int> {
        val _sql: String = """
        SELECT COUNT(*) FROM cart_entry
        WHERE state != 'removed' AND quantity != 0 AND give_away = 1
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // true runs each re-query inside a transaction, and the count is recomputed whenever
        // cart_entry is written.
        return RxRoom.createFlowable(__db, true, arrayOf("cart_entry"), Callable<Int> execute@{
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                val _result: Int
                if (_cursor.moveToFirst()) {
                    _result = _cursor.getInt(0)
                } else {
                    _result = 0
                }
                return@execute _result
            } finally {
                _cursor.close()
            }
        })
    }

    /**
     * Streams entries of both give_away values that are not removed and have non-zero quantity.
     * The inner join to product leaves out any entry without a product row. The list is recomputed
     * whenever any of the six watched tables changes.
     */
    override fun observeSummaries(): Flowable<List<CartEntry>> {
        // Each boolean sort key puts false (0) first. So 'default' rows come before other states,
        // then rows with a missing_entry match come before those without, and finally rows are
        // ordered by cart_product rowid. Rows with no cart_product match have a NULL rowid, which
        // SQLite sorts ahead of any number. For example, a 'kept' row with a missing entry sorts
        // after a 'default' row without one.
        val _sql: String = """
        SELECT *
        FROM cart_entry LEFT JOIN missing_entry ON p_id = m_id
                        INNER JOIN product on p_id = id
                        LEFT JOIN cart_product on product_id = id AND product_give_away = give_away
                        LEFT JOIN promotions ON promotion_code = promotions.code
                        LEFT JOIN gift_entity ON gift_id = gift_entity.g_code
        WHERE state != 'removed'
            AND quantity != 0
        ORDER BY state != 'default', missing_entry.m_id IS NULL, cart_product.rowid
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The list must name every joined table; otherwise, edits to a table left out would not
        // trigger a new emission.
        return RxRoom.createFlowable(__db, true, arrayOf("cart_entry", "missing_entry",
                "product", "cart_product", "promotions", "gift_entity"), Callable<List<CartEntry>> execute@{
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
                val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
                val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
                val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
                val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
                val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
                val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
                val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
                val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
                while (_cursor.moveToNext()) {
                    val _item: CartEntry
                    _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                    _result.add(_item)
                }
                return@execute _result
            } finally {
                _cursor.close()
            }
        })
    }

    /**
     * Returns one row whose state is 'kept', bound as a parameter, of either give_away value. If
     * several rows qualify, which one is returned is not fixed, and if none qualify the result is
     * null.
     */
    override fun getDefaultEntry(): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The state value is bound as an argument here instead of being written into the SQL text.
        _statement.bindString(_argIndex, "kept")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns one row in state 'removed', or null if there is none. With several such rows, the
     * query has no ORDER BY, so which one comes first is not fixed.
     */
    override fun getFirstEntry(): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = 'removed'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns one give-away row in any state, even 'removed' or zero-quantity, or null if no
     * give-away row exists.
     */
    override fun getLastEntry(): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE give_away = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the row for product name only while it is in state 'removed', of either give_away
     * value. It returns null otherwise, or when name is null.
     */
    override fun getByName(name: String?): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = 'removed' AND p_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (name == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, name)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Updates and never inserts. It rewrites quantity, state, formatted_total_price, entry_number
     * and category_name on the row chosen by code and bulkFlag, and does nothing when that row
     * does not exist.
     */
    override fun insertFull(
        quantity: Int,
        bulkFlag: Int,
        code: String?,
        entryNo: Int,
        tk: String?,
        csc: String?,
        state: String?,
    ) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, quantity.toLong())
        _argIndex = 2
        // csc is bound to the state placeholder, while the parameter named state is bound later to
        // category_name.
        if (csc == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, csc)
        }
        _argIndex = 3
        // tk fills the formatted_total_price placeholder.
        if (tk == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, tk)
        }
        _argIndex = 4
        // entryNo fills entry_number, widened to a long like the other integers.
        _stmt.bindLong(_argIndex, entryNo.toLong())
        _argIndex = 5
        if (state == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, state)
        }
        _argIndex = 6
        if (code == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, code)
        }
        _argIndex = 7
        // bulkFlag is bound unchanged to the give_away comparison, so only 0 or 1 can match stored
        // rows; for example, passing 2 updates nothing.
        _stmt.bindLong(_argIndex, bulkFlag.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt)
        }
    }

    /**
     * Returns every row in state 'alternative', of both give_away values, or an empty list when
     * there is none.
     */
    override fun getAllItems(): List<CartEntry> {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, "alternative")
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
            while (_cursor.moveToNext()) {
                val _item: CartEntry
                _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Deletes every row in the given state. Passing 'alternative', the state getAllItems reads,
     * deletes exactly the rows that method returns.
     */
    override fun deleteByCode(state: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCartEntriesByState.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, state)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteCartEntriesByState.release(_stmt)
        }
    }

    /**
     * Returns every row in state 'removed'; getFirstEntry returns only one of these rows.
     */
    override fun listAll(): List<CartEntry> {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = 'removed'"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
            while (_cursor.moveToNext()) {
                val _item: CartEntry
                _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns code's row whose state is 'kept', of either give_away value. If the product has both
     * a normal and a give-away row in that state, which one is returned is not fixed.
     */
    override fun findCart(code: String?): CartEntry? {
        val _sql: String = "SELECT * FROM cart_entry WHERE state = ? AND p_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, "kept")
        _argIndex = 2
        if (code == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, code)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
            val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
            val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
            val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
            val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
            val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
            val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
            val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
            val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
            val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
            var _result: CartEntry? = null
            if (_cursor.moveToFirst()) {
                _result = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads the missing_entry row for id, or returns null when none exists or id is null. Mapping
     * the row is left to CmsCursorReader.missingEntry, which receives the cursor already
     * positioned on the first row.
     */
    override fun getMissingEntry(id: String?): MissingEntry2? {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM missing_entry WHERE m_id = ?", 1)
        if (id == null) _statement.bindNull(1) else _statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            return if (_cursor.moveToFirst()) CmsCursorReader.missingEntry(_cursor) else null
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the available_quantity of id's missing_entry row, or 0 when there is none, so an
     * absent row and a stored 0 cannot be told apart.
     */
    override fun countWhere(id: String?): Int {
        var _result: Int
        val _sql: String = "SELECT available_quantity FROM missing_entry WHERE m_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Reads, once per subscription, the entries that are not removed, not give-away and have
     * non-zero quantity. The join to product drops rows without a product. Unlike
     * observeSummaries, it watches no tables and has no cart_product sort key.
     */
    override fun countFlowable(): Single<List<CartEntry>> {
        // 'default' rows come first, and within each state group, rows with a missing_entry match
        // come before those without; order inside those groups is not fixed.
        val _sql: String = """
        SELECT *
        FROM cart_entry LEFT JOIN missing_entry ON p_id = m_id
                        INNER JOIN product on p_id = id
                        LEFT JOIN promotions ON promotion_code = promotions.code
                        LEFT JOIN gift_entity ON gift_id = gift_entity.g_code
        WHERE state != 'removed' AND quantity != 0 AND give_away = 0
        ORDER BY state != 'default', missing_entry.m_id IS NULL
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // createSingle runs the callable on subscription and emits its result once. A result with
        // no rows is an empty list, not an error.
        return RxRoom.createSingle(Callable<List<CartEntry>> execute@{
            val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
            try {
                val _cursorIndexOfPId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id")
                val _cursorIndexOfQuantity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity")
                val _cursorIndexOfLastUpdate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update")
                val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfCartId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_id")
                val _cursorIndexOfGiveAway: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "give_away")
                val _cursorIndexOfEntryNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_number")
                val _cursorIndexOfFormattedTotalPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_total_price")
                val _cursorIndexOfCategoryName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name")
                val _cursorIndexOfUnitPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price")
                val _result: MutableList<CartEntry> = mutableListOf<CartEntry>()
                while (_cursor.moveToNext()) {
                    val _item: CartEntry
                    _item = CartEntry(if (_cursor.isNull(_cursorIndexOfPId)) "" else _cursor.getString(_cursorIndexOfPId),_cursor.getInt(_cursorIndexOfQuantity),_cursor.getLong(_cursorIndexOfLastUpdate),if (_cursor.isNull(_cursorIndexOfState)) "" else _cursor.getString(_cursorIndexOfState),if (_cursor.isNull(_cursorIndexOfCartId)) "" else _cursor.getString(_cursorIndexOfCartId),_cursor.getInt(_cursorIndexOfGiveAway) != 0,_cursor.getInt(_cursorIndexOfEntryNumber),if (_cursor.isNull(_cursorIndexOfFormattedTotalPrice)) "" else _cursor.getString(_cursorIndexOfFormattedTotalPrice),if (_cursor.isNull(_cursorIndexOfCategoryName)) null else _cursor.getString(_cursorIndexOfCategoryName),_cursor.getDouble(_cursorIndexOfUnitPrice))
                    _result.add(_item)
                }
                return@execute _result
            } finally {
                _cursor.close()
            }
        })
    }
}
