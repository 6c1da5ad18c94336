/*
 * Persists CartEmptiesEntity rows through the CacheEntryCallback it implements: onStart wipes
 * cart_empties_entity and onResult writes a delivered batch, each inside its own transaction. When
 * onStart runs before onResult, the table ends up holding just that batch. Both paths use the one
 * database and reuse the prebuilt statements held in the two fields.
 */
package app.cart6

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import cart.CartEmptiesEntity

class CartEmptiesStore(val database: RoomDatabase) : CacheEntryCallback {

    val insertAdapter = CartEmptiesInsertAdapter(database)
    val deleteAllQuery = DeleteAllEmptiesQuery(database)

    override fun onStart() {
        database.assertNotSuspendingTransaction()
        val _sql = deleteAllQuery
        // The shared DELETE statement is compiled once and handed out by acquire. The outer
        // finally releases it even when the delete throws, so later calls can reuse it.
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

    override fun onResult(emptiesEntities: ArrayList<CartEmptiesEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // The whole list goes in under one transaction, so a failure part way leaves none of
            // the batch committed.
            insertAdapter.insert(emptiesEntities)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    class CartEmptiesInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<CartEmptiesEntity>(database) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `cart_empties_entity` (`cart_id`,`code`,`name`,`formatted_price`,`count`) VALUES (?,?,?,?,?)"

        /**
         * Placeholders are 1-based and follow the column order in the query. Nullable strings are
         * bound as SQL NULL, while count is always bound as a number.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: CartEmptiesEntity) {
            val cartId = entity.cartId
            if (cartId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, cartId)
            }
            val code = entity.code
            if (code == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, code)
            }
            val name = entity.name
            if (name == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, name)
            }
            val formattedPrice = entity.formattedPrice
            if (formattedPrice == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, formattedPrice)
            }
            statement.bindLong(5, entity.count.toLong())
        }
    }

    class DeleteAllEmptiesQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM cart_empties_entity"
    }
}
